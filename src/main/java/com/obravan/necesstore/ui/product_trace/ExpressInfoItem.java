/*
 * A Tangram cell view that shows two values of an ExpressInfoData entry, the "expName" value in
 * wlgsTv and the "number" value in wldhTv, read from the bound cell through TraceDto's static
 * getters. Its TYPE string is what ExpressInfoData.convert writes into the data's type field,
 * which ties those entries to this view. Tapping wldhTv copies its text to the system clipboard
 * and shows a toast.
 */
package com.obravan.necesstore.ui.product_trace;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.tmall.wireless.tangram.structure.BaseCell;

public class ExpressInfoItem extends BaseLinearLayout {
    public static final String TYPE = "ExpressInfoItem";

    @BindView(R.id.wldhTv)
    TextView wldhTv;
    @BindView(R.id.wlgsTv)
    TextView wlgsTv;

    public ExpressInfoItem(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.express_info_item;
    }

    @Override
    public void postBindView(BaseCell cell) {
        wlgsTv.setText(TraceDto.Data.ExpressInfoData.getName(cell));
        wldhTv.setText(TraceDto.Data.ExpressInfoData.getNumber(cell));
        // Tapping the tracking number copies it to the clipboard
        wldhTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means whitespace-only text counts as empty, so nothing is copied
                // and no toast appears.
                String orderNum = wldhTv.getText().toString().trim();
                if (!TextUtils.isEmpty(orderNum)) {
                    ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("copy Order Num", orderNum));
                    showToast("复制成功");
                }

            }
        });
    }

}
