/*
 * Form for entering a new address or editing an existing one inside a Tangram cell. Text watchers
 * and the switch copy user input into member fields as it changes. The save button hides the
 * keyboard and posts an Event built from those fields. An EditEvent loads an existing address into
 * the fields, and a SaveSuccessEvent clears them; both then call initViews to write the fields
 * back into the views.
 */
package com.obravan.necesstore.ui.address;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.log.Logger;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.page.address.AddressManagerActivity;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.utils.AppUtils;
import com.obravan.necesstore.utils.LocationUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

@EnableEventBus
public class NewAddress extends BaseLinearLayout {

    public static final int CLICK_SAVE = 11;
    public static final int ADDRESS = 12;
    public static final int CLICK_CONTACT = 13;
    public static final int CLICK_LOCATION = 14;
    @BindView(R.id.address)
    TextView mAddressTv;
    @BindView(R.id.switch_btn)
    Switch mSwitch;
    @BindView(R.id.button)
    Button mButton;
    @BindView(R.id.contact)
    FrameLayout mContact;
    /**
     * The order name, phone, detail address matters: initViews reads indexes 0, 1 and 2 in this
     * order.
     */
    @BindViews({R.id.name, R.id.phone, R.id.detail_address})
    List<EditText> mEditTexts;
    private String mName;
    private String mPhone;
    private String mAddress;
    private String mDetailAddress;
    /**
     * New addresses start marked as default; resetView restores this after each successful save.
     */
    private boolean isChecked = true;

    public NewAddress(Context context) {
        super(context);
    }


    @OnClick({R.id.location, R.id.button})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.location:
                // Casts the hosting context, so the form must sit in an Activity context or this
                // throws ClassCastException.
                NavigationController.goToLocation((Activity) getContext(), 1);
                break;
            case R.id.button:
                // The keyboard is hidden before the event is posted, so it is gone whatever the
                // save handler then shows.
                AppUtils.hideKeyboard(getContext(), view);
                sendSaveEvent();
                break;
        }
    }

    @OnCheckedChanged(R.id.switch_btn)
    public void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        this.isChecked = isChecked;
    }

    @OnTextChanged(value = R.id.name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onNameChanged(Editable editable) {
        mName = editable.toString();
        Logger.d(mName);
    }

    @OnTextChanged(value = R.id.phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onPhoneChanged(Editable editable) {
        mPhone = editable.toString();
    }

    @OnTextChanged(value = R.id.detail_address, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onDetailAddressChanged(Editable editable) {
        mDetailAddress = editable.toString();
    }

    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);
        initViews();
    }

    private void sendSaveEvent() {
        // The fields hold whatever the watchers last captured; the switch maps to a string, e.g.
        // on gives "1" and off gives "0".
        Event event = new Event(mName, mPhone, mAddress, mDetailAddress, isChecked ? "1" : "0");
        sendBusEvent(event);
    }

    private void resetView() {
        mName = null;
        mPhone = null;
        mAddress = null;
        mDetailAddress = null;
        // mAddress is cleared here too, so initViews reads the current location again for the next
        // address.
        isChecked = true;
        initViews();
    }

    private void initViews() {
        // setText fires the text watchers, which write the same text back into mName, mPhone and
        // mDetailAddress, so fields and views stay equal.
        mEditTexts.get(0).setText(mName);
        mEditTexts.get(1).setText(mPhone);
        // mAddressTv has no watcher, so mAddress changes only here, in onReceiveEdit and in
        // resetView; an empty address falls back to the location from LocationUtils.
        if (AppUtils.isNull(mAddress)) {
            mAddress = LocationUtils.getInstance().getLocation();
        }
        mAddressTv.setText(mAddress);
        mEditTexts.get(2).setText(mDetailAddress);
        // Like the text fields, setChecked may fire onSwitchChanged, which stores the same value.
        mSwitch.setChecked(isChecked);
    }

    @Subscribe
    public void onReceiveEdit(AddressManagerActivity.EditEvent event) {
        mName = event.name;
        mPhone = event.phone;
        mAddress = event.address;
        mDetailAddress = event.detailAddress;
        // Objects.equals tolerates null, so only "1" marks the address as default; null, "0" or
        // anything else gives false.
        isChecked = Objects.equals(event.isDefault, "1");
        initViews();
    }

    @Subscribe
    public void onReceiveSaveSuccessEvent(AddressManagerActivity.SaveSuccessEvent event) {
        resetView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_address_new;
    }

    /**
     * Data posted on save; isDefault is "1" or "0" rather than a boolean, matching the flag
     * EditEvent carries.
     */
    public static class Event {
        public String name;
        public String phone;
        public String address;
        public String detailAddress;
        public String isDefault;

        public Event(String name, String phone, String address, String detailAddress, String isDefault) {
            this.name = name;
            this.phone = phone;
            this.address = address;
            this.detailAddress = detailAddress;
            this.isDefault = isDefault;
        }
    }
}
