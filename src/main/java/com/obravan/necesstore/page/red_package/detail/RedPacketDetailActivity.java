/*
 * Shows the red packet detail page as three tabs, each a RedPackageFragment with type "1", "2" or
 * "3".
 */
package com.obravan.necesstore.page.red_package.detail;

import androidx.fragment.app.Fragment;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.base.BaseTabViewPagerActivity;
import com.obravan.necesstore.page.red_package.fragment.RedPackageFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 红包明细页
 */
@ContentView(layoutId = R.layout.activity_red_packet_detail)
public class RedPacketDetailActivity extends BaseTabViewPagerActivity {

    @Override
    protected List<Fragment> getFragments() {
        // Fragment i appears under title i from getTitles, so both lists must keep the same length
        // and order.
        return Arrays.asList(RedPackageFragment.newInstance("1"), RedPackageFragment.newInstance("2"), RedPackageFragment.newInstance("3"));
    }

    @Override
    protected List<String> getTitles() {
        return Arrays.asList("收入", "支出", "过期");
    }
}
