/*
 * After-sale request page. Cell events arrive on the bus and are stored in fields: count and type
 * from CreateExchangeAction, description from EvaluateEdit, images from EvaluateUploadImage. The
 * address comes back from the address page as a result and is sent on as an AddressEvent. On
 * submit the page requires an address, offers the presenter's reasons for the current type, and
 * passes every stored field to presenter.submit; submitSuccess closes the page.
 */
package com.obravan.necesstore.page.create_exchange;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.page.address.AddressManagerActivity;
import com.obravan.necesstore.page.address.AddressManagerPresenter;
import com.obravan.necesstore.ui.create_exchange.CreateExchangeAction;
import com.obravan.necesstore.ui.create_exchange.CreateExchangeButton;
import com.obravan.necesstore.ui.create_exchange.vo.CreateExchangeDto;
import com.obravan.necesstore.ui.evaluate.EvaluateEdit;
import com.obravan.necesstore.ui.evaluate.EvaluateUploadImage;
import com.obravan.necesstore.ui.exchange.ExchangeProduct;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 申请售后: 选择退货或换货和数量, 填写问题描述, 上传图片, 选择地址, 提交时选择售后原因
 */
@ContentView(layoutId = R.layout.page_tangram_with_tool_bar)
@Presenter(CreateExchangePresenter.class)
@SetTangramOptions(json = TangramResourceEnum.CREATE_EXCHANGE)
@SetToolBar(style = ToolBarStyle.BACK_TITLE, title = "申请售后")
@EnableEventBus
public class CreateExchangeActivity extends BaseMVPActivity<ICreateExchangeActivity.Presenter> implements
        ICreateExchangeActivity.View {

    /**
     * Intent extra holding the order product id.
     */
    public static final String KEY_PRODUCT_ID = "KEY_PRODUCT_ID";
    /**
     * Request code matched in onActivityResult.
     */
    private static final int REQUEST_ADDRESS = 0x15;

    private String orderProductId;
    /**
     * Stays 1 until a CreateExchangeAction event changes it.
     */
    private int count = 1;
    /**
     * "1" 退货, "2" 换货, as CreateExchangeAction.Event sends it.
     */
    private String exchangeType = "1";
    /**
     * Null until the description cell posts an event; submit then sends null.
     */
    private String content;
    /**
     * Null until an address is picked; submit is refused until then.
     */
    private String addressId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, which already asks the presenter for data.
        orderProductId = getIntent().getStringExtra(KEY_PRODUCT_ID);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected List<Class<? extends View>> registerCustomCells() {
        return Arrays.asList(ExchangeProduct.class, EvaluateEdit.class, EvaluateUploadImage.class);
    }

    @Override
    public String getOrderProductId() {
        return orderProductId;
    }

    @Override
    public boolean onCellClick(View view, BaseCell baseCell, int type) {
        switch (type) {
            case EvaluateUploadImage.CLICK_ADDRESS:
                // The chosen address comes back in onActivityResult.
                NavigationController.goToAddressManagerForResult(this, REQUEST_ADDRESS);
                return true;
            case CreateExchangeButton.CLICK_SUBMIT:
                chooseReasonAndSubmit();
                return true;
            default:
                return super.onCellClick(view, baseCell, type);
        }
    }

    private void chooseReasonAndSubmit() {
        if (AppUtils.isNull(addressId)) {
            showToast("请选择收货地址");
            return;
        }
        // The reasons depend on the current type, so switching return/exchange changes the list;
        // it must be non-null.
        List<CreateExchangeDto.Reason> reasons = getPresenter().getReasons(exchangeType);
        if (reasons.isEmpty()) {
            // No reasons for this type: submits with an empty reason id and no dialog.
            submit("");
            return;
        }
        // Names are in list order, e.g. three reasons show three rows, and tapping row 1 submits
        // reasons.get(1).id.
        String[] names = new String[reasons.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = reasons.get(i).name;
        }
        new AlertDialog.Builder(this)
                .setTitle("请选择售后原因")
                .setItems(names, (dialog, which) -> submit(reasons.get(which).id))
                .show();
    }

    private void submit(String reasonId) {
        // Sends the fields as they are now, including the inherited imageList.
        getPresenter().submit(exchangeType, reasonId, count, content, imageList, addressId);
    }

    @Override
    public void submitSuccess() {
        showToast("提交成功");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, other result codes and results with no extras.
        if (requestCode != REQUEST_ADDRESS || resultCode != AddressManagerActivity.RESULT_CODE
                || data == null || data.getExtras() == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        // Stored before the event, so submit can proceed even if no cell handles it.
        addressId = bundle.getString(AddressManagerPresenter.KEY_ID);
        AddressEvent event = new AddressEvent();
        event.isDefault = bundle.getString(AddressManagerPresenter.KEY_ADDRESS_ISDEFAULT);
        event.address = bundle.getString(AddressManagerPresenter.KEY_ADDRESS);
        event.detail = bundle.getString(AddressManagerPresenter.KEY_ADDRESS_DETAIL);
        event.name = bundle.getString(AddressManagerPresenter.KEY_NAME);
        event.phone = bundle.getString(AddressManagerPresenter.KEY_PHONE);
        // EvaluateUploadImage shows it in its address block.
        sendBusEvent(event);
    }

    @Subscribe
    public void onReceiveActionEvent(CreateExchangeAction.Event event) {
        // Count and type are replaced together from the same event.
        count = event.count;
        exchangeType = event.exchangeType;
    }

    @Subscribe
    public void onReceiveEditContentEvent(EvaluateEdit.Event event) {
        // Each event replaces the whole description.
        content = event.content;
    }

    @Subscribe
    public void onReceiveOpenGalleryEvent(EvaluateUploadImage.Event event) {
        // Opening the gallery is left to the base page.
        openGalleryByEvent(event);
    }

    @Subscribe
    public void onReceivePictureUpdateEvent(EvaluateUploadImage.UpdateEvent event) {
        // Replaces the list reference; later submits send this list.
        imageList = event.imageList;
    }

    /**
     * The address picked on the address page, shown by EvaluateUploadImage.
     */
    public static class AddressEvent {
        /**
         * Copied as-is from the address result, as a string like the other fields.
         */
        public String isDefault;
        public String address;
        public String detail;
        public String name;
        public String phone;
    }
}
