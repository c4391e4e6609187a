/*
 * Shows the home page's top advert as one rounded image that opens a web page or a product list
 * when tapped. postBindView reads the image, content and link type from the cell through
 * HomePageDto.Advert_top, then loads the image and sets the click listener. getLayoutId supplies
 * the layout whose banner_image view is bound to mBanner.
 */
package com.obravan.necesstore.ui.homepage;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.homepage.dto.HomePageDto;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomePageTopBanner extends BaseLinearLayout {
    public static final String TYPE = "HomePageTopBanner";
    @BindView(R.id.banner_image) ImageView mBanner;

    public HomePageTopBanner(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        String image = HomePageDto.Advert_top.getImage(cell);
        final String content = HomePageDto.Advert_top.getContent(cell);
        // A null or empty image URL skips loading, so mBanner keeps whatever drawable it already
        // shows.
        if (!TextUtils.isEmpty(image)) {
            ImageLoader.newBuilder(getContext(), mBanner, image)
                    .roundCorner(8, RoundedCornersTransformation.CornerType.ALL)
                    .build();
        }

        final String linkType = HomePageDto.Advert_top.getLinkType(cell);
        // linkType and content are read once at bind time, but the name and product ids are read
        // from cell only when the banner is tapped. A link type other than "1" or "2" makes the
        // tap do nothing.
        mBanner.setOnClickListener(view -> {
            if("1".equals(linkType)){
                // Web
                NavigationController.goToWebView("CONTENT_URL", HomePageDto.Advert_top.getName(cell), content);
            }else if("2".equals(linkType)){
                // 商品
                NavigationController.goToProductListFromBanner(HomePageDto.Advert_top.getProductIds(cell));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_home_page_banner;
    }
}
