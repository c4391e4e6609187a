/*
 * Builds a home page block from one Tangram cell: a tab strip, a grid of image-and-label shortcuts
 * and a middle banner image. cellInited hooks tab selection to an EventManager event that carries
 * the tab index. postBindView fills the tabs, grid and banner from string lists split out of
 * HomePageDto.TabVo values. Each part is built only while its container is still empty, so later
 * binds leave the first content in place. Grid cells and the banner open product lists through
 * NavigationController.
 */
package com.obravan.necesstore.ui.homepage;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.obravan.necesstore.R;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.homepage.dto.HomePageDto;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.ImageLoader;
import com.obravan.necesstore.utils.event.EventManager;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;

public class HomePageCellView extends BaseLinearLayout {

    public static final String TYPE = "HomePageCellView";
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.labelsLayout)
    LinearLayout mLabelsLayout;
    @BindView(R.id.hotMiddleImage)
    ImageView hotMiddleImage;

    public HomePageCellView(Context context) {
        super(context);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_home_page_cell;
    }

    @Override
    public void cellInited(BaseCell cell) {
        super.cellInited(cell);
        mTabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Sends the zero-based index of the selected tab; unselect and reselect do
                // nothing.
                EventManager.getInstance().send(new TabBanner.Event(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);
        List<String> tabNames = AppUtils.safeSplitStringToArray(HomePageDto.TabVo.getTabNames(cell));

        // Tabs are added only once. A later bind with different names keeps the first set and also
        // skips the grid and banner code below.
        if (mTabLayout.getTabCount() != 0) {
            return;
        }

        for (String name : tabNames) {
            mTabLayout.addTab(mTabLayout.newTab().setText(name));
        }

        // Labels, image URLs and codes are matched by index: entry k of each list describes grid
        // cell k.
        List<String> labels = AppUtils.safeSplitStringToArray(HomePageDto.TabVo.getImageTabNames(cell));
        List<String> imageUrl = AppUtils.safeSplitStringToArray(HomePageDto.TabVo.getImageTabUrls(cell));
        final List<String> codes = AppUtils.safeSplitStringToArray(HomePageDto.TabVo.getImageTabCodes(cell));

        /*加载标签分类图片部分*/
        if (mLabelsLayout.getChildCount() != 0) return;

        // When names and URLs differ in count, or there are fewer codes than labels, the whole
        // grid is skipped.
        if (labels.size() != imageUrl.size() || codes.size() < labels.size()) return;

        // Rounds up to whole rows of four: 9 labels give (9+3)/4 = 3 rows, and the last row holds
        // one cell.
        final int rows = (labels.size() + 3) / 4;//标签分类加载行
        LinearLayout horizontalLayout;//线性布局
        for (int i = 0; i < rows; i++) {
            horizontalLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The top margin is in raw pixels, not dp.
            params.setMargins(0, 10, 0, 0);
            horizontalLayout.setLayoutParams(params);
            horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);//设置布局里的控件垂直或者水平方向排列
            horizontalLayout.setGravity(Gravity.CENTER_VERTICAL);//设置布局里的控件的对齐方式

            //重要属性，以方便子项按比例排列，将横向分割的总单位数除以排列的子项数，再乘以子项分布的单位数把=(4/4)*1，4/4表示就是将空间分为4份，然后除以子项数，乘以单位数
            horizontalLayout.setWeightSum(4);
            // Walks indices from i*4 up to (i+1)*4-1 and stops at the label count, so with 9
            // labels the third row (i=2) covers only k=8.
            for (int k = i * 4; k < labels.size() && k < (i + 1) * 4; k++) {
                LinearLayout cellLayout = new LinearLayout(getContext());
                // Zero width with weight 1, against the row's weight sum of 4, gives each cell a
                // quarter of the row; a short last row leaves empty space instead of stretching
                // its cells.
                cellLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                cellLayout.setOrientation(LinearLayout.VERTICAL);//设置布局里的控件垂直或者水平方向排列
                cellLayout.setGravity(Gravity.CENTER_HORIZONTAL);//设置布局里的控件的对齐方式（在水平方向上）

                ImageView imageView = new ImageView(getContext());
                final String code = codes.get(k);
                // Makes the icon a square whose side is one seventh of the screen width.
                imageView.setLayoutParams(new LinearLayout.LayoutParams(
                        AppUtils.getScreenWidth(getContext()) / 7, AppUtils.getScreenWidth(getContext()) / 7));
                // A blank URL leaves the ImageView empty, but the cell and its label are still
                // added.
                String url = imageUrl.get(k).trim();
                if (!TextUtils.isEmpty(url)) {
                    ImageLoader.load(getContext(), imageView, url);
                }
                TextView textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(0, 10, 0, 0);
                textView.setTextAppearance(getContext(), R.style.home_page_cell_item);
                textView.setText(labels.get(k));

                cellLayout.addView(imageView);
                cellLayout.addView(textView);
                cellLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A code must be two parts joined by one underscore: "12_1" opens image
                        // category 12, "12_0" or any other suffix opens the image-text label list
                        // for 12, and a code with no underscore or with extra underscores does
                        // nothing.
                        String[] s = code.split("_");
                        if (s.length != 2) return;
                        if ("1".equals(s[1])) {
                            NavigationController.goToProductListForHomeImageCategory(s[0].trim());
                        } else {
                            NavigationController.goToProductListForHomeImageTxtLabel(s[0].trim());
                        }
                    }
                });
                horizontalLayout.addView(cellLayout);
            }
            mLabelsLayout.addView(horizontalLayout);
        }

        /*中间图片*/
        if (!TextUtils.isEmpty(HomePageDto.TabVo.getMiddleImageUrl(cell)))
            ImageLoader.load(getContext(), hotMiddleImage, HomePageDto.TabVo.getMiddleImageUrl(cell));

        // The click is set even when no banner URL was given; like the banner load above, it is
        // reached only when both grid guards passed.
        hotMiddleImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationController.goToProductListFromHotBanner();
            }
        });
    }
}
