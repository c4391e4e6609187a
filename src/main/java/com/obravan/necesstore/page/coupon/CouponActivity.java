/*
 * Coupon page that always asks for the unused coupon type; CouponPresenter loads them into
 * CouponItem cells.
 */
package com.obravan.necesstore.page.coupon;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;

/**
 * 我的优惠券: 列出未使用的优惠券 (ui.coupon.CouponItem)
 */
@ContentView(layoutId = R.layout.page_tangram_with_tool_bar)
@Presenter(CouponPresenter.class)
@SetTangramOptions(json = TangramResourceEnum.COUPON)
@SetToolBar(style = ToolBarStyle.BACK_TITLE, title = "我的优惠券")
public class CouponActivity extends BaseMVPActivity<ICouponActivity.Presenter> implements ICouponActivity.View {

    /**
     * "1" 未使用, the coupons the mine page counts.
     */
    public static final String TYPE_UNUSED = "1";

    /**
     * Fixed to TYPE_UNUSED, so this page never lists used or expired coupons.
     */
    @Override
    public String getType() {
        return TYPE_UNUSED;
    }
}
