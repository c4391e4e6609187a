/*
 * Hosts the home screen's tabbed pager and a header with location, message and search entries.
 * onViewCreated builds a HomePagerAdapter that starts with one fixed tab and links it to the
 * TabLayout. An UpdateEvent from the event bus later adds the cached section titles, which appends
 * one sub page per title, and refreshes the location text. The location text is also replaced by
 * the address returned for SHOP_REQUEST. getMineData forwards to the first page, so it does
 * nothing before onViewCreated has built the adapter.
 */
package com.obravan.necesstore.page.home.homepage;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.fragment.BaseCommonFragment;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.page.home.homepage.firstpage.FirstHomePageFragment;
import com.obravan.necesstore.page.location.LocationActivity;
import com.obravan.necesstore.utils.CacheManager;
import com.obravan.necesstore.utils.event.LocationEvent;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;

import org.greenrobot.eventbus.Subscribe;

@ContentView(layoutId = R.layout.fragment_home_page)
@EnableEventBus
@SetToolBar(style = ToolBarStyle.NONE)
public class HomePageFragment extends BaseCommonFragment {

    @BindView(R.id.tab_layout)
    TabLayout vTabLayout;
    @BindView(R.id.view_pager)
    ViewPager vViewPager;
    @BindView(R.id.txt_location)
    TextView mLocation;
    /**
     * Request code handed to the location page and checked again in onActivityResult; only results
     * tagged with it change the location text.
     */
    private static final int SHOP_REQUEST = 17;
    private HomePagerAdapter mAdapter;
    public HomePageFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state; off-screen pages stop at started.
        mAdapter = new HomePagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        vViewPager.setAdapter(mAdapter);

        vTabLayout.setupWithViewPager(vViewPager);
        vTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs get the custom text layout lazily, on their first select or unselect, so
                // both callbacks create it if it is missing.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                View v = tab.getCustomView();
                TextView title = v.findViewById(android.R.id.text1);
                // Copies the TabLayout's colour list onto the custom title and bolds it;
                // onTabUnselected only restores the normal typeface.
                title.setTextColor(vTabLayout.getTabTextColors());
                title.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                View v = tab.getCustomView();
                TextView title = v.findViewById(android.R.id.text1);
                title.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab p0) {

            }
        });
    }

    public void getMineData() {
        // Index 0 is always the FirstHomePageFragment that the adapter's constructor added, so the
        // cast holds.
        if (mAdapter != null) {
            ((FirstHomePageFragment) mAdapter.getItem(0)).getMineData();
        }
    }


    @Subscribe
    public void onReceiveLocationUpdate(LocationEvent event) { }

    @Subscribe
    public void onReceiveUpdate(UpdateEvent event) {
        // setTitles ignores every call after the first non-empty title list, so repeated events
        // only refresh the location text.
        mAdapter.setTitles(CacheManager.getInstance().getHomePageTitle());
        mLocation.setText(CacheManager.getInstance().getLocation());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only LocationActivity.RESULT_OK for SHOP_REQUEST carries an address. Any other result
        // leaves the current text unchanged.
        if (resultCode == LocationActivity.RESULT_OK && requestCode == SHOP_REQUEST) {
            if (data != null) {
                mLocation.setText(data.getStringExtra("RESULT_ADDRESS"));
            }
        }
    }

    @OnClick({R.id.img_message, R.id.txt_location, R.id.txt_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_message:
                // Messages need a signed-in user; otherwise the login page opens and the method
                // returns.
                if (!CacheManager.getInstance().isLogin()) {
                    NavigationController.goToLoginPage();
                    return;
                }
                NavigationController.goToManageMessage();
                break;
            case R.id.txt_location:
                // Passes the current trimmed location text to the picker together with
                // SHOP_REQUEST.
                NavigationController.goToLocation(getActivity(), mLocation.getText().toString().trim(), SHOP_REQUEST);
                break;
            case R.id.txt_search:
                NavigationController.goToSearchPage();
                break;
            default:
                break;
        }
    }
}
