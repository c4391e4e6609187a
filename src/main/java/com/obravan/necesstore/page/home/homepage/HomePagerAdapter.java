/*
 * Supplies the home pager's pages and titles from two parallel lists. The constructor seeds one
 * first page with a fixed title. setTitles appends the given titles once, plus one
 * SubHomePageFragment per appended title, numbered from 0. For example, titles A, B and C give
 * four titles and sub pages 0, 1 and 2.
 */
package com.obravan.necesstore.page.home.homepage;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obravan.necesstore.page.home.homepage.firstpage.FirstHomePageFragment;
import com.obravan.necesstore.page.home.homepage.subpage.SubHomePageFragment;
import com.obravan.necesstore.utils.AppUtils;

import java.util.LinkedList;
import java.util.List;

public class HomePagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments = new LinkedList<>();
    private List<String> mTitles;

    public HomePagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
        mFragments.add(FirstHomePageFragment.newInstance());
        mTitles = new LinkedList<>();
        mTitles.add("精选");
    }

    public void setTitles(List<String> titles) {
        if (AppUtils.isEmpty(titles)) {
            return;
        }
        // More than the seeded title means titles were already added, so a second call is ignored
        // and pages are never duplicated.
        if (mTitles.size() > 1) {
            return;
        }

        mTitles.addAll(titles);
        int count = mTitles.size() - 1;
        for (int index = 0; index < count; index++) {
            mFragments.add(SubHomePageFragment.newInstance(index));
        }

        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
