/*
 * A Tangram cell view that fills six TextViews from an OrderProductBean cell: factory, production
 * date and producer, then store name, created time and staff name, each read by key through
 * TraceDto's static getters. Its TYPE string is what OrderProductBean.convert writes into the
 * bean's type field, linking those entries to this view.
 */
package com.obravan.necesstore.ui.product_trace;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.tmall.wireless.tangram.structure.BaseCell;

public class ProductTraceItem extends BaseLinearLayout {
    public static final String TYPE = "ProductTraceItem";

    @BindView(R.id.sccj_tv)
    TextView sccj_tv;
    @BindView(R.id.scrq_tv)
    TextView scrq_tv;
    @BindView(R.id.scfzr_tv)
    TextView scfzr_tv;
    @BindView(R.id.gmdd_tv)
    TextView gmdd_tv;
    @BindView(R.id.gmsj_tv)
    TextView gmsj_tv;
    @BindView(R.id.gmjsr_tv)
    TextView gmjsr_tv;

    public ProductTraceItem(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_product_trace_item;
    }

    @Override
    public void postBindView(BaseCell cell) {
        // Nothing is formatted here; each text appears exactly as stored under its key.
        sccj_tv.setText(TraceDto.Data.OrderProductBean.getFac(cell));
        scrq_tv.setText(TraceDto.Data.OrderProductBean.getProductionDate(cell));
        scfzr_tv.setText(TraceDto.Data.OrderProductBean.getProducer(cell));
        gmdd_tv.setText(TraceDto.Data.OrderProductBean.getStoreName(cell));
        gmsj_tv.setText(TraceDto.Data.OrderProductBean.getCreated(cell));
        gmjsr_tv.setText(TraceDto.Data.OrderProductBean.getStaffName(cell));
    }
}
