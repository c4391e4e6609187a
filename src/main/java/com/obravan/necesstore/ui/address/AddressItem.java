/*
 * Shows one saved address as a row in a Tangram list and routes taps on the row and its icon
 * through the cell. postBindView copies the address, name, phone and default flag from the cell
 * via AddressDto.Data. An AddressManagerActivity.DeleteEvent switches the icon between edit and
 * delete mode and re-registers its click key. The mode lives in isDelete, so rows bound later pick
 * up the current mode.
 */
package com.obravan.necesstore.ui.address;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.EnableEventBus;
import com.obravan.necesstore.page.address.AddressManagerActivity;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.address.dto.AddressDto;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.ExposureSupport;

import org.greenrobot.eventbus.Subscribe;

@EnableEventBus
public class AddressItem extends BaseLinearLayout {

    /**
     * Event types the cell reports with a click; 21 and 22 tell edit from delete on the same icon,
     * 23 is the whole row.
     */
    public static final int KEY_CLICK_EDIT = 21;
    public static final int KEY_CLICK_DELETE = 22;
    public static final int KEY_CLICK_ROOT = 23;
    @BindView(R.id.root)
    LinearLayout mRoot;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.is_default)
    TextView isDefault;
    @BindView(R.id.edit)
    ImageView mEdit;
    /**
     * Read by postBindView as well as set by onReceiveDelete, so a row bound after a DeleteEvent
     * still uses that mode.
     */
    private boolean isDelete = false;
    /**
     * Last cell bound; onReceiveDelete needs it to re-register the icon's click.
     */
    private BaseCell cell;

    public AddressItem(Context context) {
        super(context);
    }


    @Override
    public void cellInited(BaseCell cell, ExposureSupport exposureSupport) {
        // The row's click key never changes, so it is registered once when the cell is set up
        // rather than on every bind.
        cell.setOnClickListener(mRoot, KEY_CLICK_ROOT);
    }

    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);
        this.cell = cell;
        mAddress.setText(AddressDto.Data.getAddress(cell));
        mName.setText(AddressDto.Data.getName(cell));
        mPhone.setText(AddressDto.Data.getPhone(cell));
        // INVISIBLE rather than GONE keeps the label's space, so rows line up whether or not they
        // are the default.
        isDefault.setVisibility(AddressDto.Data.isDefault(cell) ? VISIBLE : INVISIBLE);
        if (isDelete) {
            cell.setOnClickListener(mEdit, KEY_CLICK_DELETE);
        } else {
            cell.setOnClickListener(mEdit, KEY_CLICK_EDIT);
        }
    }

    @Subscribe
    public void onReceiveDelete(AddressManagerActivity.DeleteEvent event) {
        // isEdit true turns on delete mode, e.g. the icon becomes the grey delete drawable and
        // taps report KEY_CLICK_DELETE (22).
        if (event.isEdit) {
            isDelete = true;
            mEdit.setImageDrawable(getResources().getDrawable(R.drawable.anydpi_chuck_ic_delete_gray));
        } else {
            isDelete = false;
            mEdit.setImageResource(R.mipmap.ic_edit_address);
        }
        // The icon's key was fixed at bind time, so it is registered again here for the change to
        // take effect without a rebind.
        if (isDelete) {
            cell.setOnClickListener(mEdit, KEY_CLICK_DELETE);
        } else {
            cell.setOnClickListener(mEdit, KEY_CLICK_EDIT);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_address_item;
    }
}
