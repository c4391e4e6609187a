/*
 * Renders one after-sale record row for lists whose view_type is not "1". It shows the same image,
 * name and option text as ManageExchangeItem, plus the order code, after-sale type name, requested
 * quantity and status name, all read by key from the cell. Unlike the other row kind it has no
 * price, its button only carries status text, and the whole row reports a single click code.
 */
package com.obravan.necesstore.ui.manage_exchange;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.manage_exchange.dto.ManageExchangeDto;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

public class ManageExchangeItem2 extends BaseLinearLayout {
    public static final int CLICK_EXCHANGE = 11;
    public static final int CLICK_ORDER_DETAIL = 12;
    public static final int CLICK_EXCHANGE_DETAIL = 13;

    public ManageExchangeItem2(Context context) {
        super(context);
    }

    /**
     * This is the type key that ManageExchangeDto.Data.convert assigns for any view_type other
     * than "1", including null.
     */
    public static final String TYPE = "ManageExchangeItem2";

    @BindView(R.id.image)
    ImageView mImageView;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.parameters)
    TextView mParameters;
    //申请数量
    @BindView(R.id.count)
    TextView mCount;
    //申请按钮
    @BindView(R.id.exchange)
    TextView mExchangeBtn;

    @BindView(R.id.orderNumTv)
    TextView orderNumTv;
    @BindView(R.id.actionTv)
    TextView actionTv;

    @Override
    protected int getLayoutId() {
        return R.layout.item_manage_exchange2;
    }

    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);
        ImageLoader.newBuilder(getContext(), mImageView, ManageExchangeDto.Data.getImage(cell))
                .roundCorner(4)
                .build();
        orderNumTv.setText(ManageExchangeDto.Data.getOrderNum(cell));
        actionTv.setText(ManageExchangeDto.Data.getTypeName(cell));
        mName.setText(ManageExchangeDto.Data.getName(cell));
        mParameters.setText(ManageExchangeDto.Data.getParameters(cell));
        // The quantity follows the label "申请数量" (requested quantity), so quantity "2" shows as
        // "申请数量2".
        mCount.setText(String.format("申请数量%s", ManageExchangeDto.Data.getCount(cell)));
        mExchangeBtn.setText(ManageExchangeDto.Data.getStatusName(cell));
        // Only the row itself gets a listener, and it always sends CLICK_EXCHANGE_DETAIL.
        // mExchangeBtn here shows the status name and is not a separate click target.
        cell.setOnClickListener(this, CLICK_EXCHANGE_DETAIL);
    }
}
