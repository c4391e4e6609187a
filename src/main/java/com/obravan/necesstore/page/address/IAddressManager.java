/*
 * Defines the contract between the address manager screen and its presenter. The view reports a
 * finished save, and the presenter saves, deletes and looks up addresses by id.
 */
package com.obravan.necesstore.page.address;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.obravan.necesstore.mvp.IMvp;

public interface IAddressManager {
    interface View extends IMvp.View<Presenter> {
        void saveSuccess();
    }

    interface Presenter extends IMvp.PresenterToView<View> {


        /**
         * id is null to create an address and an existing id to edit one.
         */
        void newAddress(String name, String phone, String address, String detail, String isDefault, String id);
        void delete(String id);
        ArrayMap<String,String> getEditAddress(String id);
        AddressManagerActivity.EditEvent getEditEvent(String id);
        void setBackResultValue(String id,Bundle bundle);
    }
}
