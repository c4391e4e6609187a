/*
 * Shows the text from ProductDto.SelectionVO.getSelection and makes the selection_category row a
 * click region. The row's code, 15, lets the cell's click handler tell it apart from the codes
 * used by the other product cells.
 */
package com.obravan.necesstore.ui.product.product;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.product.product.dto.ProductDto;
import com.tmall.wireless.tangram.structure.BaseCell;

public class ProductSelection extends BaseLinearLayout {
    public static final String TYPE = "ProductSelection";
    public static final int CLICK_SELECT_PARAMETER=15;
    @BindView(R.id.selection_category)
    LinearLayout mSelectCategory;


    @BindView(R.id.category)
    TextView category;

    public ProductSelection(Context context) {
        super(context);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.product_selection;
    }

    @Override
    public void postBindView(BaseCell cell) {

        category.setText(ProductDto.SelectionVO.getSelection(cell));
        cell.setOnClickListener(mSelectCategory, CLICK_SELECT_PARAMETER);

    }
}
