/*
 * Shows a product's media as a swipeable ViewPager carousel with a "current/total" page indicator,
 * filled from a Tangram cell's top-banner data. postBindView passes image URLs, an optional video
 * URL with its cover, and up to three overlay image URLs to the nested BannerAdapter, which builds
 * pages on demand. When a video URL is present, the adapter puts a video page at position 0 and
 * moves every image one position to the right. The page listener and destroyItem both depend on
 * that layout: they pause the player when the user leaves or drops the video page, and the
 * indicator is hidden while the video page is on screen.
 */
package com.obravan.necesstore.ui.product.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.log.Logger;
import com.obravan.necesstore.page.product.ProductActivity;
import com.obravan.necesstore.ui.BaseFrameLayout;
import com.obravan.necesstore.ui.product.product.dto.ProductDto;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.ImageLoader;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;

public class ProductTopBanner extends BaseFrameLayout {
    public static final String TYPE = "ProductTopBanner";

    /**
     * Created in the field initializer, which runs after the superclass constructor, so
     * getContext() already returns the context passed in. The same adapter instance serves every
     * later bind.
     */
    private BannerAdapter mAdapter = new BannerAdapter(getContext());

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    TextView mIndicator;

    public ProductTopBanner(Context context) {
        super(context);
        // mViewPager and mIndicator are used straight after super(context), so they must already
        // be bound at this point.
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pages are zero-based, so selecting page index 2 of 4 shows "3/4". The total
                // comes from the adapter and counts the video page.
                mIndicator.setText(String.format("%s/%s", i + 1, mAdapter.getCount()));
                // Leaving the video page for an image page pauses the player the adapter last
                // created and shows the indicator again. With no video, visibility is left as it
                // is.
                if (!TextUtils.isEmpty(mAdapter.getVideo()) && i != 0) {
                    if (mAdapter.getDetailPlayer() != null)
                        mAdapter.getDetailPlayer().onVideoPause();
                    mIndicator.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(mAdapter.getVideo()) && i == 0) {
                    mIndicator.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_prodcut_top_banner;
    }

    @Override
    public void postBindView(BaseCell cell) {
        // Used only for logging and the indicator total below. The adapter's pages come from
        // getImages instead.
        List<String> list = AppUtils.safeSplitStringToArray(ProductDto.TopBannerVO.getImgList(cell));
        Logger.d(list.toString());
        mAdapter.setImgList(ProductDto.TopBannerVO.getImages(cell), ProductDto.TopBannerVO.getVideo(cell), ProductDto.TopBannerVO.getVideoCover(cell), ProductDto.TopBannerVO.getImgAct1(cell),
                ProductDto.TopBannerVO.getImgAct2(cell),
                ProductDto.TopBannerVO.getImgAct3(cell));
        // Example: three split entries and a video URL give "1/4"; without a video the text is
        // "1/3".
        mIndicator.setText(String.format("1/%s", list.size() + (TextUtils.isEmpty(ProductDto.TopBannerVO.getVideo(cell)) ? 0 : 1)));
        // The first page is the video, so the indicator starts hidden; onPageSelected shows it
        // once another page is selected.
        if (!TextUtils.isEmpty(ProductDto.TopBannerVO.getVideo(cell))) {
            mIndicator.setVisibility(View.GONE);

        }

    }


    /**
     * 广告轮播的适配器
     */
    static class BannerAdapter extends PagerAdapter {
        /**
         * Null until the first non-empty setImgList call, which keeps getCount at 0.
         */
        private List<String> imgList;
        private Context mContext;
        /**
         * Player from the most recently inflated video page. It is null until position 0 is
         * instantiated with a video.
         */
        private StandardGSYVideoPlayer detailPlayer;
        private String cover;
        private String video;
        /**
         * Overlay image URLs drawn only on the first image page. An empty value leaves its view as
         * the layout defines it.
         */
        private String actImageString1;
        private String actImageString2;
        private String actImageString3;

        public StandardGSYVideoPlayer getDetailPlayer() {
            return detailPlayer;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        BannerAdapter(Context context) {
            mContext = context;
        }

        /**
         * A null or empty list returns early. The previous data stays, notifyDataSetChanged is
         * skipped, and the video and overlay fields are not updated either.
         */
        void setImgList(List<String> imgList, String video, String cover, String actImageString1, String actImageString2, String actImageString3) {
            if (AppUtils.isEmpty(imgList)) return;
            this.imgList = imgList;
            this.video = video;
            this.cover = cover;
            this.actImageString1 = actImageString1;
            this.actImageString2 = actImageString2;
            this.actImageString3 = actImageString3;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // One page per image, plus one for the video when its URL is non-empty. With no images
            // there are no pages, even if a video is set.
            return imgList == null ? 0 : (imgList.size() + (TextUtils.isEmpty(video) ? 0 : 1));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own root view, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view;
            // Position 0 is the video page only when a video URL exists.
            if (!TextUtils.isEmpty(video) && position == 0) {
                view = View.inflate(container.getContext(), R.layout.item_video, null);
                detailPlayer = view.findViewById(R.id.detail_player);
                // Called with the application context before the cast below. That cast needs the
                // adapter's context to be a ProductActivity, which sets up the player with the
                // video and cover URLs.
                GSYVideoManager.instance().enableRawPlay(mContext.getApplicationContext());
                ((ProductActivity) mContext).initVideo(detailPlayer, video, cover);

            } else {
                // Every image page inflates a fresh layout; views are not reused.
                view = View.inflate(container.getContext(), R.layout.item_image, null);
                ImageView imageView = view.findViewById(R.id.image);
                ImageView actImageView1 = view.findViewById(R.id.actImage1);
                ImageView actImageView2 = view.findViewById(R.id.actImage2);
                ImageView actImageView3 = view.findViewById(R.id.actImage3);
                if (!TextUtils.isEmpty(video)) {
                    // Overlays appear only on the first image page, which is position 1 when the
                    // video takes position 0.
                    if (position == 1) {
                        if (!TextUtils.isEmpty(actImageString1)) {
                            actImageView1.setVisibility(View.VISIBLE);
                            ImageLoader.load(container.getContext(), actImageView1, actImageString1);
                        }
                        if (!TextUtils.isEmpty(actImageString2)) {
                            actImageView2.setVisibility(View.VISIBLE);
                            ImageLoader.load(container.getContext(), actImageView2, actImageString2);
                        }
                        if (!TextUtils.isEmpty(actImageString3)) {
                            actImageView3.setVisibility(View.VISIBLE);
                            ImageLoader.load(container.getContext(), actImageView3, actImageString3);
                        }
                    }
                    // Shift by one for the video page: with a video and three images, position 2
                    // loads imgList.get(1).
                    ImageLoader.load(container.getContext(), imageView, imgList.get(position-1));
                } else {
                    // Without a video, the first image page is position 0 and positions map
                    // straight to list indexes.
                    if (position == 0) {
                        if (!TextUtils.isEmpty(actImageString1)) {
                            actImageView1.setVisibility(View.VISIBLE);
                            ImageLoader.load(container.getContext(), actImageView1, actImageString1);
                        }
                        if (!TextUtils.isEmpty(actImageString2)) {
                            actImageView2.setVisibility(View.VISIBLE);
                            ImageLoader.load(container.getContext(), actImageView2, actImageString2);
                        }
                        if (!TextUtils.isEmpty(actImageString3)) {
                            actImageView3.setVisibility(View.VISIBLE);
                            ImageLoader.load(container.getContext(), actImageView3, actImageString3);
                        }
                    }
                    ImageLoader.load(container.getContext(), imageView, imgList.get(position));
                }

            }
            // The added view is also returned as the page's key object, matching isViewFromObject.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pauses playback before the video page's view is removed. It looks the player up in
            // the page being destroyed, which may have been built as an image page.
            if (!TextUtils.isEmpty(video) && position == 0) {
                StandardGSYVideoPlayer videoPlayer = ((View) object).findViewById(R.id.detail_player);
                if (videoPlayer != null)
                    videoPlayer.onVideoPause();
            }
            container.removeView((View) object);
        }
    }
}
