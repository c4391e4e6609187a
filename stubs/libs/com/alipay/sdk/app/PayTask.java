// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), billing: every payment answers unpaid (6001); only a
// test's own setNextResultForTest call may make the next one answer otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String sNextStatusForTest;

    public PayTask(Activity activity) {
    }

    /**
     * Sets the resultStatus of the next payV2 call only (e.g. "9000" for paid); for tests.
     */
    public static synchronized void setNextResultForTest(String status) {
        sNextStatusForTest = status;
    }

    private static synchronized String takeNextStatus() {
        String status = sNextStatusForTest;
        sNextStatusForTest = null;
        return status;
    }

    /**
     * Returns at once and ignores orderInfo and showLoading, whereas Alipay's payV2 blocks until
     * its payment screen closes.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = takeNextStatus();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status == null ? "6001" : status);
        result.put("result", "");
        result.put("memo", status == null ? "用户中途取消" : "");
        return result;
    }
}
