/*
 * Row view for a written product evaluation. postBindView copies values from the cell into the
 * views bound from item_evaluation_complete: time, reviewer avatar and name, text, up to six
 * review photos, and the product's image, title and price. The delete button is handed to the cell
 * under CLICK_DELETE, and a tap anywhere on rootView opens the product page for the cell's
 * product_id. Every value is read from the cell through EvaluationManageDto.Data's static getters.
 */
package com.obravan.necesstore.ui.manage_evaluation;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.obravan.necesstore.R;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.manage_evaluation.dto.EvaluationManageDto;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;

public class EvaluationCompleteItem extends BaseLinearLayout {

    /**
     * Type key that EvaluationManageDto.convertCompletes writes into each row, tying that data to
     * this view class.
     */
    public static final String TYPE = "EvaluationCompleteItem";

    public EvaluationCompleteItem(Context context) {
        super(context);
    }

    /*时间*/
    @BindView(R.id.time)
    TextView mTime;
    /*删除*/
    @BindView(R.id.delete)
    TextView mDelete;
    /*头像*/
    @BindView(R.id.icon)
    ImageView mIcon;
    /*昵称*/
    @BindView(R.id.name)
    TextView mName;
    /*内容*/
    @BindView(R.id.content)
    TextView mContent;
    /*图片*/
    @BindView(R.id.imageListLl)
    LinearLayout imageListLl;
    /**
     * Six fixed photo slots in order. updateImages indexes them from 0 to 5, so this list and that
     * loop must stay the same length.
     */
    @BindViews({R.id.image_1, R.id.image_2, R.id.image_3, R.id.image_4, R.id.image_5, R.id.image_6})
    List<ImageView> mImageViews;
    /*商品图片*/
    @BindView(R.id.product_image)
    ImageView mProductImage;
    /*商品标题*/
    @BindView(R.id.product_title)
    TextView mProductTitle;
    /*商品价格*/
    @BindView(R.id.product_price)
    TextView mPrice;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    @Override
    public void postBindView(BaseCell cell) {

        mTime.setText(EvaluationManageDto.Data.getCreateTime(cell));
        // The avatar is cropped to a circle, while the product image below gets a rounded corner
        // of 4 instead.
        ImageLoader.newBuilder(getContext(), mIcon, EvaluationManageDto.Data.getUserImage(cell))
                .circle()
                .build();
        mName.setText(EvaluationManageDto.Data.getUserName(cell));
        mContent.setText(EvaluationManageDto.Data.getContent(cell));
        updateImages(EvaluationManageDto.Data.getEvaluateImages(cell));
        ImageLoader.newBuilder(getContext(), mProductImage, EvaluationManageDto.Data.getImage(cell))
                .roundCorner(4)
                .build();
        mProductTitle.setText(EvaluationManageDto.Data.getName(cell));
        mPrice.setText(EvaluationManageDto.Data.getPrice(cell));
        // Delete taps are not handled in this class; the cell receives them tagged with
        // CLICK_DELETE.
        cell.setOnClickListener(mDelete, CLICK_DELETE);
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenation turns the parsed int back into a string, e.g. product_id "42"
                // gives 42 and then "42".
                String productId = "" + EvaluationManageDto.Data.getProductId(cell);
                NavigationController.goToProductPage(productId);
            }
        });
    }

    /*更新图片*/
    private void updateImages(List<String> evaluateImages) {
        // size holds the last valid index, not the count. Three photos give 2, so slots 0 to 2
        // show and 3 to 5 are hidden. No photos give -1, and the whole strip is hidden.
        int size = evaluateImages.size() - 1;
        if (size == -1) {
            imageListLl.setVisibility(View.GONE);
            return;
        }
        imageListLl.setVisibility(View.VISIBLE);
        // Each slot's visibility is set on every call, so a row bound with fewer photos than
        // before hides the extra slots. Photos past the sixth are never shown.
        for (int i = 0; i < 6; i++) {
            mImageViews.get(i).setVisibility(i <= size ? View.VISIBLE : View.GONE);
            if (i <= size)
                ImageLoader.load(getContext(), mImageViews.get(i), evaluateImages.get(i));
        }
    }

    /**
     * Event code sent with delete taps; its value differs from EvaluationManageItem's
     * CLICK_EVALUATE.
     */
    public static final int CLICK_DELETE = 0x01;

    @Override
    protected int getLayoutId() {
        return R.layout.item_evaluation_complete;
    }
}
