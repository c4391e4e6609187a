/*
 * Shows the user's payment code as a barcode and a QR code, both encoded from the same string the
 * presenter supplies. The base activity sets up the layout, the presenter and the status bar
 * colour from the class annotations. When the presenter delivers a PayCodeDto, show draws both
 * images. Tapping the refresh text goes back through the base class's reload path.
 */
package com.obravan.necesstore.page.balance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetStatusBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.ui.balance.dto.PayCodeDto;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.CommonUtils;

/**
 * 支付码
 */
@ContentView(layoutId = R.layout.activity_pay_code)
@Presenter(PayCodePresenter.class)
@SetStatusBar(color = R.color.btn_red)
public class PayCodeActivity extends BaseMVPActivity<IPayCodeActivity.Presenter> implements IPayCodeActivity.View {

    @BindView(R.id.refreshCodeTv)
    TextView refreshCodeTv;
    @BindView(R.id.barCodeImage)
    ImageView barCodeImage;
    @BindView(R.id.qRcodeImage)
    ImageView qRcodeImage;

    @Override
    public void show(PayCodeDto payCodeDto) {
        // The barcode spans the full screen width in pixels and is 70dp tall, converted to pixels
        // for this device's density.
        barCodeImage.setImageBitmap(CommonUtils.createBarImage(payCodeDto.data, AppUtils.getScreenWidth(this), CommonUtils.getPxByDp(this, 70.0F)));
        // The QR code is drawn as a square with 150dp on each side.
        qRcodeImage.setImageBitmap(CommonUtils.createQRImage(payCodeDto.data, CommonUtils.getPxByDp(this, 150.0F), CommonUtils.getPxByDp(this, 150.0F)));
    }

    @OnClick(R.id.refreshCodeTv)
    public void onClicked(View v) {
        // Calls the inherited reload handler rather than the presenter directly.
        onReloadClick();
    }
}
