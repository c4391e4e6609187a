/*
 * Balance detail page: three BalanceDetailFragment tabs, each fetching its own record type, placed
 * by BaseTabViewPagerActivity whose layout annotation is inherited. Only the toolbar title is set
 * here.
 */
package com.obravan.necesstore.page.balance.detail;

import androidx.fragment.app.Fragment;

import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.BaseTabViewPagerActivity;
import com.obravan.necesstore.page.balance.detail.fragment.BalanceDetailFragment;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;

import java.util.Arrays;
import java.util.List;

/**
 * 余额明细: 充值 / 提现 / 转账 三个标签, 每个标签一页记录
 */
@SetToolBar(style = ToolBarStyle.BACK_TITLE, title = "余额明细")
public class BalanceDetailActivity extends BaseTabViewPagerActivity {

    @Override
    protected List<Fragment> getFragments() {
        // The type strings are the ones Api.myAmountList documents ("tansfer" is spelled as the
        // server expects it); the order must match getTitles.
        return Arrays.asList(
                BalanceDetailFragment.newInstance(BalanceDetailFragment.TYPE_RECHARGE),
                BalanceDetailFragment.newInstance(BalanceDetailFragment.TYPE_TAKE_CASH),
                BalanceDetailFragment.newInstance(BalanceDetailFragment.TYPE_TRANSFER)
        );
    }

    @Override
    protected List<String> getTitles() {
        // Index i labels fragment i, e.g. "提现" sits over the TYPE_TAKE_CASH fragment.
        return Arrays.asList("充值", "提现", "转账");
    }
}
