/*
 * Base page with a TabLayout over a ViewPager: a subclass supplies the fragments and their titles,
 * which are wired into a FragmentPagerAdapter in onCreate. Both lists are read once and indexed by
 * the same page position, so they must have the same length and order. setCurrentPosition switches
 * tabs from outside.
 */
package com.obravan.necesstore.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.base.activity.BaseCommonActivity;

import java.util.List;

/**
 * 顶部标签 + ViewPager 的页面, 子类提供 fragment 和标题
 */
@ContentView(layoutId = R.layout.activity_tab_view_pager)
public abstract class BaseTabViewPagerActivity extends BaseCommonActivity {

    /**
     * Filled by BaseTabViewPagerActivity_ViewBinding; null until bound.
     */
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched once; pages added to these lists later are not picked up by the adapter.
        final List<Fragment> fragments = getFragments();
        final List<String> titles = getTitles();
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages from reaching RESUMED, so
        // only the visible tab runs its resume work.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Indexes titles by fragment position, so a shorter titles list throws when that
                // tab is built.
                return titles.get(position);
            }
        });
        // Tabs are created from the adapter's page titles, so it must be set first.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    protected abstract List<Fragment> getFragments();

    protected abstract List<String> getTitles();

    public void setCurrentPosition(int position) {
        // ViewPager clamps the position to the page range, so an out-of-range index selects the
        // first or last tab.
        mViewPager.setCurrentItem(position);
    }
}
