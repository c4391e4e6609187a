/*
 * Product trace screen that takes a source number and hands it to the presenter's search. The
 * number is either typed and confirmed with Enter, or read by the scanner in CaptureActivity.
 * Scanning first passes through the permissions dispatcher, and the scan returns through
 * onActivityResult, matched by REQUEST_CODE.
 */
package com.obravan.necesstore.page.product_trace;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetStatusBar;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.ui.order.dto.ExpressDto;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

@ContentView(layoutId = R.layout.activity_product_trace)
@Presenter(ProductTracePresenter.class)
@SetStatusBar(color = R.color.page_bg_gray)
@SetTangramOptions(json = TangramResourceEnum.PRODUCT_TRACE)
public class ProductTraceActivity extends BaseMVPActivity<IProductActivity.Presenter> implements IProductActivity.View {
    @BindView(R.id.txt_search)
    EditText txt_search;
    private static final int REQUEST_CODE = 1;

    @Override
    protected void initViews() {
        super.initViews();
        search();
    }

    @OnClick({R.id.scanImage})
    public void onClicked(View view) {
        if (view.getId() == R.id.scanImage) {
            // Goes through the dispatcher rather than calling startCaptureActivity directly, so
            // the camera permission is checked first and requested if it is missing.
            ProductTraceActivityPermissionsDispatcher.startCaptureActivityWithPermissionCheck(this);
        }
    }

    public void startCaptureActivity() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == REQUEST_CODE) {
            // A null intent or a missing extras bundle ends handling with nothing searched.
            if (null != data) {

                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 searches result_string as is, without the trim applied to typed
                // text; 2 shows a failure toast; other values are ignored.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    getPresenter().search(result);
                } else if (bundle.getInt("result_type") == 2) {
                    showToast("解析二维码失败");
                }
            }
        }
    }

    private void search() {

        txt_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Fires only on ACTION_DOWN, so one Enter press, which also delivers an ACTION_UP,
                // searches once rather than twice.
                if (keyCode == event.KEYCODE_ENTER && event.getAction() == event.ACTION_DOWN) {
                    AppUtils.hideKeyboard(ProductTraceActivity.this, v);
                    getPresenter().search(txt_search.getText().toString().trim());
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // normal Enter handling.
                return false;
            }
        });
    }

    @Override
    public void showData(ExpressDto.Data dto) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant result so that, for the dispatcher's own request code, the scanner
        // starts once the camera is allowed.
        ProductTraceActivityPermissionsDispatcher.onRequestPermissionsResult(ProductTraceActivity.this, requestCode, grantResults);
    }

}
