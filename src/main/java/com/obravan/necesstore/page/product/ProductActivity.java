package com.obravan.necesstore.page.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseCommonActivity;
import com.obravan.necesstore.page.product.detail.DetailFragment;
import com.obravan.necesstore.page.product.evaluation.EvaluationFragment;
import com.obravan.necesstore.page.product.product.ProductFragment;
import com.obravan.necesstore.utils.ImageLoader;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Arrays;
import java.util.List;

/**
 * 商品页: 商品 / 评价 / 详情 三个标签
 */
@ContentView(layoutId = R.layout.activity_product)
@SetToolBar(style = ToolBarStyle.BACK_SEARCH_BUY)
public class ProductActivity extends BaseCommonActivity {

    public static final String KEY_PRODUCT_ID = "key_product_id";
    /**
     * 地址选择, ProductFragment 以宿主 Activity 发起
     */
    private static final int REQUEST_CODE_ADDRESS = 21;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private StandardGSYVideoPlayer mVideoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String productId = getIntent().getStringExtra(KEY_PRODUCT_ID);

        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.view_pager);
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(new Adapter(getSupportFragmentManager(), productId));
        mTabLayout.setupWithViewPager(mViewPager);
    }

    public void navigateTo(int position) {
        mViewPager.setCurrentItem(position);
    }

    /**
     * 商品视频: 先显示封面, 点击封面开始播放
     */
    public void initVideo(StandardGSYVideoPlayer player, String video, String cover) {
        if (mVideoPlayer != null && mVideoPlayer != player) {
            mVideoPlayer.release();
        }
        mVideoPlayer = player;
        player.setUp(video, true, "");

        if (TextUtils.isEmpty(cover)) {
            return;
        }
        ImageView coverView = new ImageView(this);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.load(this, coverView, cover);
        coverView.setOnClickListener(v -> {
            player.removeView(v);
            player.startPlayLogic();
        });
        player.addView(coverView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoPlayer != null) {
            mVideoPlayer.onVideoPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
            mVideoPlayer = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADDRESS) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ProductFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    private static class Adapter extends FragmentPagerAdapter {
        private final List<String> mTitles = Arrays.asList("商品", "评价", "详情");
        private final List<Fragment> mFragments;

        Adapter(FragmentManager fm, String productId) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mFragments = Arrays.asList(ProductFragment.newInstance(productId),
                    EvaluationFragment.newInstance(productId),
                    DetailFragment.newInstance(productId));
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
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
