/*
 * Add/edit address form page: the NewAddress Tangram card holds the inputs, and this activity only
 * relays. A place picked on the location page is merged with the card's current name, phone,
 * detail and default switch into an EditEvent on the bus. Closing happens when
 * AddressManagerActivity posts SaveSuccessEvent, received because the page carries EnableEventBus.
 * Pull-to-refresh is switched off since the form has nothing to reload.
 */
package com.obravan.necesstore.page.address.new_address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseCommonActivity;
import com.obravan.necesstore.page.address.AddressManagerActivity;
import com.obravan.necesstore.page.location.LocationActivity;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;

import org.greenrobot.eventbus.Subscribe;

/**
 * 新增/编辑收货地址: 表单是 NewAddress 卡片, 保存由仍在栈中的地址管理页完成, 保存成功后关闭.
 * 编辑时地址管理页在打开本页 1000 ms 后发送 EditEvent, 所以卡片在 onCreate 里同步加载.
 */
@EnableEventBus
@ContentView(layoutId = R.layout.page_tangram_with_tool_bar)
@SetToolBar(style = ToolBarStyle.BACK_TITLE, title = "收货地址")
@SetTangramOptions(json = TangramResourceEnum.NEW_ADDRESS)
public class NewAddressActivity extends BaseCommonActivity {

    /**
     * NewAddress 的定位按钮以 1 打开选择地点页面
     */
    private static final int REQUEST_CODE_LOCATION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // vRefresh comes from the base page and may be absent from the layout, hence the null
        // check.
        if (vRefresh != null) {
            vRefresh.setEnabled(false);
        }
        // Sets the background behind the form cells.
        setRecyclerViewBackGroundColor("#f4f4f4");
        getTangramManagerBuilder().load(AppUtils.parseData(this, getJsonAssetFileName()));
    }

    @Subscribe
    public void onReceiveSaveSuccessEvent(AddressManagerActivity.SaveSuccessEvent event) {
        finish();
    }

    /**
     * 选择的地点只能经 EditEvent 进入 NewAddress 卡片, 其余字段取卡片当前的输入.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled pick and an empty result.
        if (requestCode != REQUEST_CODE_LOCATION || resultCode != LocationActivity.RESULT_OK || data == null) {
            return;
        }
        String address = data.getStringExtra(LocationActivity.RESULT_ADDRESS);
        // The inputs are looked up inside the recycler view; if the card is not bound, switch_btn
        // is not found and the pick is dropped.
        View form = vRecyclerView;
        CompoundButton isDefault = form == null ? null : form.findViewById(R.id.switch_btn);
        // A blank picked address also drops the result.
        if (isDefault == null || AppUtils.isNull(address)) {
            return;
        }
        // Field order: name, phone, picked address, detail address, then "1" when the default
        // switch is on and "0" when off.
        sendBusEvent(new AddressManagerActivity.EditEvent(
                textOf(form, R.id.name),
                textOf(form, R.id.phone),
                address,
                textOf(form, R.id.detail_address),
                isDefault.isChecked() ? "1" : "0"));
    }

    private static String textOf(View form, int id) {
        // Assumes each id resolves to a TextView inside the form; only switch_btn is checked
        // before use.
        return ((TextView) form.findViewById(id)).getText().toString();
    }
}
