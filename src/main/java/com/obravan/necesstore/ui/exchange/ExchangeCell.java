/*
 * List cell view that inflates item_exchange_cell. Each time the cell is bound, it fills a title
 * and a name text view from values read out of the Tangram cell through ExchangeDto.CellVo.
 */
package com.obravan.necesstore.ui.exchange;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.exchange.dto.ExchangeDto;
import com.tmall.wireless.tangram.structure.BaseCell;

public class ExchangeCell extends BaseLinearLayout {
    public static final String TYPE = "ExchangeCell";
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.name)
    TextView mName;

    public ExchangeCell(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        // The superclass pass runs first, then both texts are overwritten for this cell.
        super.postBindView(cell);
        mTitle.setText(ExchangeDto.CellVo.getTitle(cell));
        mName.setText(ExchangeDto.CellVo.getName(cell));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_exchange_cell;
    }
}
