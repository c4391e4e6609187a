/*
 * Shows the details of an exchange request, laid out by item_exchange_content. It has one text
 * view each for the order number, creation time, type, reason, address, contact name and phone.
 */
package com.obravan.necesstore.ui.exchange;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.exchange.dto.ExchangeDto2;
import com.tmall.wireless.tangram.structure.BaseCell;

public class ExchangeContent extends BaseLinearLayout {
    public static final String TYPE = "ExchangeContent";
    /**
     * Each id must exist in item_exchange_content, because the binding treats all seven as
     * required.
     */
    @BindView(R.id.numTv)
    TextView numTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.typeTv)
    TextView typeTv;
    @BindView(R.id.reasonTv)
    TextView reasonTv;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.contactTv)
    TextView contactTv;
    @BindView(R.id.phoneTv)
    TextView phoneTv;

    public ExchangeContent(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        // Runs the superclass bind first, then fills each text view from the matching
        // ExchangeDto2.InfoVo2 getter on the cell, so changing which value appears where means
        // editing these lines.
        super.postBindView(cell);
        numTv.setText(ExchangeDto2.InfoVo2.getOrderCode(cell));
        timeTv.setText(ExchangeDto2.InfoVo2.getCreated(cell));
        typeTv.setText(ExchangeDto2.InfoVo2.getTypeName(cell));
        reasonTv.setText(ExchangeDto2.InfoVo2.getReasonName(cell));
        addressTv.setText(ExchangeDto2.InfoVo2.getAddress(cell));
        contactTv.setText(ExchangeDto2.InfoVo2.getUserName(cell));
        phoneTv.setText(ExchangeDto2.InfoVo2.getTelephone(cell));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_exchange_content;
    }
}
