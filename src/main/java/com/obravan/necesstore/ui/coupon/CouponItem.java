/*
 * Binds one coupon cell from Tangram into a row of text views. The constructor looks up the child
 * views once. Each postBindView then reads the coupon fields from the cell through
 * MyCouponDto.MyCouponInfo and writes them into those views. The validity text is built by joining
 * the start and end times with a hyphen.
 */
package com.obravan.necesstore.ui.coupon;

import android.content.Context;
import android.widget.TextView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.coupon.dto.MyCouponDto;
import com.tmall.wireless.tangram.structure.BaseCell;

/**
 * One coupon: name, face value with its unit, validity period and detail.
 */
public class CouponItem extends BaseLinearLayout {

    /**
     * This value equals the class's simple name, which is what AppUtils.isTargetStringType
     * compares against cell.stringType.
     */
    public static final String TYPE = "CouponItem";

    private TextView mName;
    private TextView mFaceValue;
    private TextView mUnit;
    private TextView mTime;
    private TextView mDetail;

    public CouponItem(Context context) {
        super(context);
        // The lookups only succeed if the base constructor has already attached the layout from
        // getLayoutId by the time super returns.
        mName = findViewById(R.id.name);
        mFaceValue = findViewById(R.id.faceValue);
        mUnit = findViewById(R.id.unit);
        mTime = findViewById(R.id.time);
        mDetail = findViewById(R.id.detail);
    }

    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);
        mName.setText(MyCouponDto.MyCouponInfo.getName(cell));
        mFaceValue.setText(MyCouponDto.MyCouponInfo.getFaceValue(cell));
        mUnit.setText(MyCouponDto.MyCouponInfo.getUnit(cell));
        // The period is shown as "start-end", for example start A and end B give "A-B". A missing
        // value is formatted as "null".
        mTime.setText(String.format("%s-%s", MyCouponDto.MyCouponInfo.getStartTime(cell),
                MyCouponDto.MyCouponInfo.getEndTime(cell)));
        mDetail.setText(MyCouponDto.MyCouponInfo.getDetail(cell));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_coupon;
    }
}
