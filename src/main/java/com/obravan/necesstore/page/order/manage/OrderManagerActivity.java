/*
 * Shows the order-management screen as five tabs, one ManageOrderFragment per order status, and
 * opens on the tab named by the itemType extra. ARouter fills itemType from the Intent. The tab
 * layout and pager are bound views, used only after super.onCreate. onCreate then attaches the
 * adapter, links the tabs to the pager and selects the starting page.
 */
package com.obravan.necesstore.page.order.manage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.google.android.material.tabs.TabLayout;
import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseCommonActivity;
import com.obravan.necesstore.page.order.manage.fragment.ManageOrderFragment;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

@ContentView(layoutId = R.layout.activity_manage_order)
@SetToolBar(style = ToolBarStyle.BACK_TITLE, title = "订单管理")
public class OrderManagerActivity extends BaseCommonActivity {

    /**
     * The value is used directly as a page index, so it should be one of ManageOrderFragment's
     * ITEM_TYPE values 0 to 4.
     */
    public static final String KEY_ITEM_TYPE = "KEY_ITEM_TYPE";
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @Autowired(name = KEY_ITEM_TYPE)
    int itemType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages below RESUMED, so only the
        // visible order list is resumed.
        mViewPager.setAdapter(new Adapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // The tabs take their labels from the adapter's getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
        // The page index equals the status constant because the adapter lists fragments in
        // constant order, e.g. ITEM_TYPE_RECEIVE (3) opens the fourth tab.
        mViewPager.setCurrentItem(itemType);
    }

    /**
     * Titles and fragments are parallel lists in ITEM_TYPE order: index i of one belongs to index
     * i of the other.
     */
    public static class Adapter extends FragmentPagerAdapter {
        private List<String> mTitles = new LinkedList<>();
        private List<Fragment> mFragments = new LinkedList<>();

        public Adapter(FragmentManager fm, int behavior) {
            super(fm, behavior);

            mTitles.addAll(Arrays.asList("全部", "待付款", "待发货", "待收货", "待评价"));
            mFragments.addAll(Arrays.asList(ManageOrderFragment.newInstance(ManageOrderFragment.ITEM_TYPE_ALL),
                    ManageOrderFragment.newInstance(ManageOrderFragment.ITEM_TYPE_PAYMENT),
                    ManageOrderFragment.newInstance(ManageOrderFragment.ITEM_TYPE_DELIVERY),
                    ManageOrderFragment.newInstance(ManageOrderFragment.ITEM_TYPE_RECEIVE),
                    ManageOrderFragment.newInstance(ManageOrderFragment.ITEM_TYPE_COMPLETE)));
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Positions come from the pager and stay below getCount, so each lookup stays inside
            // the list.
            return mFragments.get(position);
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
