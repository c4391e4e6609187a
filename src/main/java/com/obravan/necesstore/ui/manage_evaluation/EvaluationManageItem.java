/*
 * Row view for a purchased product with an evaluate button. postBindView fills the image, name,
 * price, quantity and option text from the cell through EvaluationManageDto.Data. The evaluate
 * button is handed to the cell with CLICK_EVALUATE, and tapping rootView opens the product page.
 * Rows get this view when EvaluationManageDto.convertEvaluations writes TYPE into their data.
 */
package com.obravan.necesstore.ui.manage_evaluation;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.manage_evaluation.dto.EvaluationManageDto;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

public class EvaluationManageItem extends BaseLinearLayout {

    public static final String TYPE = "EvaluationManageItem";

    public EvaluationManageItem(Context context) {
        super(context);
    }

    /*商品图片*/
    @BindView(R.id.image)
    ImageView mImageView;
    /*名字*/
    @BindView(R.id.name)
    TextView mName;
    /*价格*/
    @BindView(R.id.price)
    TextView mPrice;
    /*商品件数*/
    @BindView(R.id.count)
    TextView mCount;
    /*商品参数*/
    @BindView(R.id.parameters)
    TextView mParameters;
    /*评价*/
    @BindView(R.id.evaluate)
    TextView mEvaluate;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    @Override
    public void postBindView(final BaseCell cell) {
        ImageLoader.load(getContext(), mImageView, EvaluationManageDto.Data.getImage(cell));
        mName.setText(EvaluationManageDto.Data.getName(cell));
        // Price and count get display prefixes here: price "9.90" shows as ￥9.90 and quantity "2"
        // as x2. A null from a getter would print as "null".
        mPrice.setText(String.format("￥%s", EvaluationManageDto.Data.getPrice(cell)));
        mCount.setText(String.format("x%s", EvaluationManageDto.Data.getCount(cell)));
        mParameters.setText(EvaluationManageDto.Data.getParameters(cell));
        // Evaluate taps are not handled in this class; the cell receives them tagged with
        // CLICK_EVALUATE.
        cell.setOnClickListener(mEvaluate, CLICK_EVALUATE);
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same lookup as in EvaluationCompleteItem: product_id is parsed to an int, then
                // turned back into a string for navigation.
                String productId = "" + EvaluationManageDto.Data.getProductId(cell);
                NavigationController.goToProductPage(productId);
            }
        });
    }

    public static final int CLICK_EVALUATE = 0x0b;

    @Override
    protected int getLayoutId() {
        return R.layout.item_evaluation_manage;
    }
}
