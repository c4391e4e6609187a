/*
 * Home page row of tabs whose selection is broadcast as a TabBanner.Event through the EventManager
 * singleton. cellInited attaches the single shared tab listener. postBindView builds the tabs from
 * the cell's tab-name string. The nested Event class carries the selected tab's position to
 * whatever listens on that event bus.
 */
package com.obravan.necesstore.ui.homepage;

import android.content.Context;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.homepage.dto.HomePageDto;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.event.EventManager;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.ExposureSupport;

import java.util.List;

public class TabBanner extends BaseLinearLayout {
    public static final String TYPE = "TabBanner";
    @BindView(R.id.tab_layout) TabLayout mTabLayout;
    /**
     * Only selection sends an Event. Unselecting or reselecting a tab sends nothing, so tapping
     * the current tab again has no effect.
     */
    private final TabLayout.BaseOnTabSelectedListener mTabSelectedListener = new TabLayout.BaseOnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            EventManager.getInstance().send(new Event(tab.getPosition()));
        }
        @Override
        public void onTabUnselected(TabLayout.Tab tab) { }
        @Override
        public void onTabReselected(TabLayout.Tab tab) { }
    };

    public TabBanner(Context context) {
        super(context);
    }

    @Override
    public void cellInited(BaseCell cell, ExposureSupport exposureSupport) {
        super.cellInited(cell, exposureSupport);

        // Registered in cellInited; any earlier registration of the same listener is removed
        // first, so each selection sends one Event.
        mTabLayout.removeOnTabSelectedListener(mTabSelectedListener);
        mTabLayout.addOnTabSelectedListener(mTabSelectedListener);
    }

    @Override
    public void postBindView(BaseCell cell) {

        List<String> list = AppUtils.safeSplitStringToArray(HomePageDto.TabVo.getTabNames(cell));
        // Tabs are added only while the layout is empty. After the first bind, later cells cannot
        // change the tab names or their count.
        if(mTabLayout.getTabCount() != 0){
            return;
        }
        for (String s : list) {
            mTabLayout.addTab(mTabLayout.newTab().setText(s));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_home_page_tab_banner;
    }

    public static class Event {
        /**
         * Zero-based index, as returned by TabLayout.Tab.getPosition.
         */
        public int position;

        public Event(int position) {
            this.position = position;
        }
    }

}
