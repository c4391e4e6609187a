/*
 * Message management screen with four tabbed pages of ManageMessageFragment, created with indexes
 * 0 to 3. onCreate connects the pager to the tab bar and opens the tab given by itemType. The
 * clear button posts a ClearEvent on the event bus, and a ClearAllEvent makes the message pages
 * reload.
 */
package com.obravan.necesstore.page.message;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.google.android.material.tabs.TabLayout;
import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.base.activity.BaseCommonActivity;
import com.obravan.necesstore.event.BaseEvent;
import com.obravan.necesstore.page.message.fragment.ManageMessageFragment;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@ContentView(layoutId = R.layout.activity_message_manager)
@EnableEventBus
public class MessageManagerActivity extends BaseCommonActivity {

    /**
     * Index of the tab to open first, injected from the Intent; it must be non-private so the
     * injector can assign it. 0 selects the first tab.
     */
    @Autowired(name = KEY_ITEM_TYPE)
    int itemType;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    public static final String KEY_ITEM_TYPE = "KEY_ITEM_TYPE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state and the others stop at started.
        mViewPager.setAdapter(new Adapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // Tabs are built from the adapter's page titles, so the adapter must be set before this
        // call.
        mTabLayout.setupWithViewPager(mViewPager);
        // ViewPager clamps an out-of-range index: 7 opens the last tab (3), and -1 opens the
        // first.
        mViewPager.setCurrentItem(itemType);
    }

    @OnClick(R.id.clearTv)
    public void onClicked() {
        // Posts ClearEvent; this activity itself subscribes only to ClearAllEvent.
        sendBusEvent(new ClearEvent());
    }

    @Subscribe
    public void onReceiveDeleteAll(ClearAllEvent event) {
        // The fragment manager holds the pages actually shown, including ones restored after
        // recreation, so each page with a view reloads its list.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof ManageMessageFragment && f.getView() != null) {
                ((ManageMessageFragment) f).onReloadClick();
            }
        }
    }

    /**
     * Its arrival triggers the reload loop in onReceiveDeleteAll.
     */
    public static class ClearAllEvent extends BaseEvent {
    }


    /**
     * Posted when the clear button is tapped.
     */
    public static class ClearEvent extends BaseEvent {
    }


    /**
     * Holds four fixed pages and titles. mTitles and mFragments must keep the same length and
     * order, because getItem and getPageTitle share the position index.
     */
    public static class Adapter extends FragmentPagerAdapter {

        private List<String> mTitles = new LinkedList<>();
        private List<Fragment> mFragments = new LinkedList<>();

        public Adapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
            mTitles.addAll(Arrays.asList("全部",
                    "系统消息", "商城消息",
                    "资金消息"));
            // Each fragment's argument equals its position, which is also the position of its
            // title in mTitles.
            mFragments.addAll(Arrays.asList(
                    ManageMessageFragment.newInstance(0),
                    ManageMessageFragment.newInstance(1),
                    ManageMessageFragment.newInstance(2),
                    ManageMessageFragment.newInstance(3)
            ));
        }

        @Override
        public Fragment getItem(int i) {
            // FragmentPagerAdapter calls this only when the FragmentManager has no fragment for
            // the position, so after recreation the restored fragments are shown instead of these
            // instances.
            return mFragments.get(i);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }
}
