/*
 * Shows the returns and after-sale screen as two tabs, each a ManageExchangeFragment built with a
 * type argument: "1" for the apply tab and "2" for the records tab. Titles pair with fragments by
 * position.
 */
package com.obravan.necesstore.page.manage_exchange;

import androidx.fragment.app.Fragment;

import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.BaseTabViewPagerActivity;
import com.obravan.necesstore.page.manage_exchange.fragment.ManageExchangeFragment;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;

import java.util.Arrays;
import java.util.List;

@SetToolBar(style = ToolBarStyle.BACK_TITLE, title = "退换/售后")
public class ManageExchangeActivity extends BaseTabViewPagerActivity {
    @Override
    protected List<Fragment> getFragments() {
        return Arrays.asList(
                ManageExchangeFragment.newInstance("1"),
                ManageExchangeFragment.newInstance("2")
        );
    }

    @Override
    protected List<String> getTitles() {
        return Arrays.asList("申请","记录");
    }
}
