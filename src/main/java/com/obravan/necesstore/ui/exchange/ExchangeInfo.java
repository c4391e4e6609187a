/*
 * Header cell for an exchange: it shows the status name from the bound cell as its title and
 * registers the back area as a click source.
 */
package com.obravan.necesstore.ui.exchange;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseFrameLayout;
import com.obravan.necesstore.ui.exchange.dto.ExchangeDto2;
import com.tmall.wireless.tangram.structure.BaseCell;

public class ExchangeInfo extends BaseFrameLayout {
    public static final String TYPE = "ExchangeInfo";
    /**
     * Event code passed with clicks on mBack, letting the handler tell this click apart from
     * others on the same cell.
     */
    public static final int CLICK_BACK = 1;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.image)
    ImageView mIcon;
    @BindView(R.id.back)
    FrameLayout mBack;

    private String[] titles = {"退换货审核中", "审核通过", "退换货被拒"};
    private int[] icons = {R.mipmap.ic_wait_disabled, R.mipmap.ic_adopt_disabled, R.mipmap.jujue};

    public ExchangeInfo(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        mTitle.setText(ExchangeDto2.InfoVo.getStatusName(cell));
        // The click is routed through the Tangram cell rather than a plain listener, and it is
        // registered again on every bind.
        cell.setOnClickListener(mBack, CLICK_BACK);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_exchange_info;
    }
}
