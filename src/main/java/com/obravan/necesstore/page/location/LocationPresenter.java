/*
 * Fetches cities with their shops near the device's coordinates and feeds them to two Tangram
 * template slots. The same response later turns a picked city id and shop id into display text.
 */
package com.obravan.necesstore.page.location;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.location.dto.LocationDto;
import com.obravan.necesstore.utils.LocationUtils;

import java.util.List;

public class LocationPresenter extends BasePresenter<ILocation.View> implements ILocation.Presenter {

    private LocationDto mDto;

    @Override
    public void requestData() {
        subscribeOnAutoLoadAsset(getApi().getCityStoreList(LocationUtils.getInstance().getLatitude(), LocationUtils.getInstance().getLongitude()),
                dto -> mDto = dto);
    }

    @Override
    protected List<?> composeItems(String jsonName) {
        switch (jsonName) {
            case "LocationCurrent":
                // The current-location row is built from the address the view received as an
                // extra.
                return mDto.convertCurrent(getView().getLocation());
            case "LocationTitle":
                return mDto.convertItem();
            default:
                return super.composeItems(jsonName);
        }

    }


    @Override
    public String getLocationById(String city_id, String shop_id) {
        StringBuffer value = new StringBuffer("");
        // Scans the cities for the id, then that city's shops. For city "Lima" with shop "Centro"
        // the result is "Lima Centro"; null is returned when no city or shop matches.
        for (int i = 0; i < mDto.data.size(); i++) {
            if (city_id.equals(mDto.data.get(i).id)) {
                value.append(mDto.data.get(i).name).append(" ");
                for (int j = 0; j < mDto.data.get(i).shops.size(); j++) {
                    if (shop_id.equals(mDto.data.get(i).shops.get(j).id)) {
                        value.append(mDto.data.get(i).shops.get(j).name);
                        return value.toString();
                    }
                }
            }
        }
        return null;
    }
}
