/*
 * Loads the address list into mDto and serves the activity's lookups from it: list items, edit
 * events, edit field maps and the picked-address result bundle. A save first validates the form
 * fields, then sends an edit request whose success calls saveSuccess on the view. A successful
 * delete calls refresh. The methods that read mDto depend on requestData having delivered a list
 * first.
 */
package com.obravan.necesstore.page.address;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.address.AddressItem;
import com.obravan.necesstore.ui.address.dto.AddressDto;
import com.obravan.necesstore.utils.AppUtils;

import java.util.List;

public class AddressManagerPresenter extends BasePresenter<IAddressManager.View>
        implements IAddressManager.Presenter {

    /**
     * Bundle keys under which setBackResultValue returns the picked address.
     */
    public static final String KEY_NAME = "KEY_NAME";
    public static final String KEY_PHONE = "KEY_PHONE";
    public static final String KEY_ADDRESS_ISDEFAULT = "KEY_ADDRESS_ISDEFAULT";
    public static final String KEY_ADDRESS = "KEY_ADDRESS";
    public static final String KEY_ID = "KEY_ID";
    public static final String KEY_ADDRESS_DETAIL = "KEY_ADDRESS_DETAIL";
    private AddressDto mDto;

    @Override
    public void requestData() {
        // The response is only cached here; the cells come from composeItems reading mDto.
        subscribeOnAutoLoadAsset(getApi().getAddressList(token), dto -> {
            mDto = dto;
        });
    }


    @Override
    public void newAddress(String name, String phone, String address, String detail, String isDefault, String id) {
        // Each check stops the save when it fails; checkPhoneNumber returns true when the number
        // is rejected.
        if (AppUtils.isNull(name, "请填写收货人姓名")) return;
        if (AppUtils.checkPhoneNumber(phone)) return;
        if (AppUtils.isNull(address, "请填写地址")) return;
        if (AppUtils.isNull(detail, "请填写详细地址")) return;
        // When AppUtils.isNull reports the flag missing, "0" is sent instead.
        isDefault = AppUtils.isNull(isDefault) ? "0" : isDefault;
        // id is null to create an address and an existing id to edit one; the same request covers
        // both.
        subscribeSingle(getApi().editAddress(token, name, phone, address, detail, isDefault, id),
                dto -> {
                    getView().saveSuccess();
                });
    }

    @Override
    public void delete(String id) {
        // id must parse as an int.
        subscribeSingle(getApi().deleteAddress(token, Integer.parseInt(id)), dto -> {
            getView().refresh();
        });
    }

    @Override
    public ArrayMap<String, String> getEditAddress(String id) {
        // Returns null until a list has been cached.
        if (mDto == null) return null;
        return mDto.getEditAddress(id);
    }

    @Override
    public void setBackResultValue(String id, Bundle bundle) {
        List<AddressDto.Data> list = mDto.data;
        for (AddressDto.Data data : list) {
            // Every matching row writes the same keys, so when ids repeat the last match wins.
            if(id.equals(data.id)){
                bundle.putString(KEY_ID,data.id);
                bundle.putString(KEY_NAME,data.name);
                bundle.putString(KEY_PHONE,data.telephone);
                bundle.putString(KEY_ADDRESS,data.address);
                bundle.putString(KEY_ADDRESS_DETAIL,data.detail);
                bundle.putString(KEY_ADDRESS_ISDEFAULT,data.is_default);
            }
        }
    }

    @Override
    public AddressManagerActivity.EditEvent getEditEvent(String id) {
        return mDto.getEditEvent(id);
    }

    @Override
    protected List<?> composeItems(String type) {

        // Only the AddressItem card type is built from the cached list; other types fall back to
        // the base presenter.
        if (isCardType(AddressItem.class, type)) {
            return mDto.convertToVO();
        }

        return super.composeItems(type);
    }
}
