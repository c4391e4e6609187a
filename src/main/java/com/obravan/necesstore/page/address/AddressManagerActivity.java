/*
 * Shows the address list as Tangram cells and turns cell clicks, button taps and bus events into
 * presenter calls. An edit tap opens the new-address page and, one second later, posts an edit
 * event built from the cached list. The form's NewAddress.Event is then saved with mEditId, which
 * is null for a new address. When launched with KEY_RESULT true, tapping a row returns that
 * address through setResult and finishes. saveSuccess refreshes the list, clears mEditId and
 * broadcasts SaveSuccessEvent.
 */
package com.obravan.necesstore.page.address;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.event.BaseEvent;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.ui.address.AddressItem;
import com.obravan.necesstore.ui.address.NewAddress;
import com.obravan.necesstore.ui.address.dto.AddressDto;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.obravan.necesstore.utils.event.LocationEvent;
import com.tmall.wireless.tangram.structure.BaseCell;

import org.greenrobot.eventbus.Subscribe;

@Presenter(AddressManagerPresenter.class)
@ContentView(layoutId = R.layout.activity_manage_address)
@SetTangramOptions(json = TangramResourceEnum.ADDRESS_MANAGER)
@EnableEventBus
public class AddressManagerActivity extends BaseMVPActivity<IAddressManager.Presenter>
        implements IAddressManager.View {

    public static final String EVENT_TYPE_UPDATE_LOCATION = "EVENT_TYPE_UPDATE_LOCATION";
    public static final String EVENT_PRODUCER = "AddressManagerActivity";
    public static final String KEY_LOCATION = "KEY_LOCATION";

    /**
     * Result code sent with the picked-address bundle in backToOrderActivity.
     */
    public static final int RESULT_CODE=0x15;
    public static final String KEY_RESULT = "KEY_RESULT";
    /**
     * Set from the launching Intent by the ARouter injector; only when true does tapping a row
     * return it to the caller.
     */
    @Autowired(name = KEY_RESULT)
    boolean return_result;

    /**
     * 切换编辑状态
     */
    @BindView(R.id.editAddress)
    TextView editAddress;

    /**
     * Toggled by the editAddress button; each new value is broadcast in a DeleteEvent.
     */
    private boolean isEditeMode = false;
    /**
     * Id of the address being edited, and null for a new one. It is set on an edit tap, and
     * cleared on a new-address tap and after a successful save.
     */
    private String mEditId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRecyclerViewBackGroundColor("#f4f4f4");
    }

    @Override
    public boolean onCellClick(View view, BaseCell cell, int type) {
        switch (type) {
            case AddressItem.KEY_CLICK_EDIT:
                NavigationController.goToNewAddressPage();
                // The page is started before the id is stored; the edit event follows one second
                // later.
                mEditId = AddressDto.Data.getId(cell);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reads mEditId when the timer fires, so a second tap within the delay
                        // sends the later id for both posts; after a tap on new address, none.
                        if (mEditId != null) sendBusEvent(getPresenter().getEditEvent(mEditId));
                    }
                },1000);
                return true;
            case AddressItem.KEY_CLICK_DELETE:
                // The list refreshes only when the delete request succeeds.
                getPresenter().delete(AddressDto.Data.getId(cell));
                return true;
            case AddressItem.KEY_CLICK_ROOT:
                // Without KEY_RESULT the tap is consumed with no effect.
                if(return_result){
                    backToOrderActivity(cell);
                }
                return true;
            case 13:
                // consumed without further action
                return true;
            case 14:
                NavigationController.goToLocation(this, 1);
                return true;
            default:
                return super.onCellClick(view, cell, type);
        }
    }

    private void backToOrderActivity(BaseCell cell) {
        Intent intent=new Intent();
        Bundle bundle=new Bundle();
        // The presenter copies the matching row from the cached list into the bundle under its
        // KEY_ constants; an id that matches no row leaves the bundle empty.
        getPresenter().setBackResultValue(AddressDto.Data.getId(cell),bundle);
        intent.putExtras(bundle);
        setResult(RESULT_CODE,intent);
        finish();
    }

    @Override
    public void saveSuccess() {
        refresh();
        // Cleared so that a later submit without an edit tap creates an address rather than
        // overwriting the last one.
        mEditId = null;
        sendBusEvent(new SaveSuccessEvent());
    }

    @Subscribe
    public void getLocation(LocationEvent event) {
        // Relays the location to Tangram cells as an EVENT_TYPE_UPDATE_LOCATION event keyed
        // KEY_LOCATION, from producer EVENT_PRODUCER.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put(KEY_LOCATION, event.result);
        getTangramManagerBuilder().postEvent(EVENT_TYPE_UPDATE_LOCATION, EVENT_PRODUCER, params);
    }

    @Subscribe
    public void onReceiveNewAddressEvent(NewAddress.Event event) {
        // mEditId decides between create (null) and edit (an id); the same presenter call handles
        // both cases.
        getPresenter().newAddress(event.name, event.phone, event.address, event.detailAddress, event.isDefault, mEditId);
    }

    @OnClick({R.id.editAddress, R.id.new_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editAddress:
                // The taps alternate: the first shows 完成 and enters edit mode, and the second
                // shows 编辑 and leaves it.
                isEditeMode = !isEditeMode;
                if (isEditeMode) {
                    editAddress.setText("完成");
                } else {
                    editAddress.setText("编辑");
                }
                sendBusEvent(new DeleteEvent(isEditeMode));
                break;
            case R.id.new_address:
                // Cleared before navigating, so the form's submission is saved as a new address.
                mEditId = null;
                NavigationController.goToNewAddressPage();
                break;
            default:
                break;
        }

    }

    public static class SaveSuccessEvent extends BaseEvent {

    }

    /**
     * Field values of a cached address, posted on the bus after an edit tap.
     */
    public static class EditEvent {

        public String name;
        public String phone;
        public String address;
        public String detailAddress;
        public String isDefault;

        public EditEvent(String name, String phone, String address, String detailAddress, String isDefault) {
            this.name = name;
            this.phone = phone;
            this.address = address;
            this.detailAddress = detailAddress;
            this.isDefault = isDefault;
        }
    }

    /**
     * Carries the edit-mode flag after each toggle of the editAddress button.
     */
    public static class DeleteEvent extends BaseEvent {
        public boolean isEdit;

        public DeleteEvent(boolean isEdit) {
            this.isEdit = isEdit;
        }
    }
}
