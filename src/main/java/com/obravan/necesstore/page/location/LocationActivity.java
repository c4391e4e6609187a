/*
 * Screen for choosing a city and shop. It receives the current address as an extra and exposes it
 * to the presenter. When a location cell is tapped, it turns the cell's tag into a readable
 * address and returns it to the caller as the activity result.
 */
package com.obravan.necesstore.page.location;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.ui.location.LocationItem;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;
import com.tmall.wireless.tangram.structure.BaseCell;

@ContentView(layoutId = R.layout.activity_location, refresh = false)
@SetToolBar(style = ToolBarStyle.BACK_TITLE, title = "选择地点")
@Presenter(LocationPresenter.class)
@SetTangramOptions(json = TangramResourceEnum.LOCATION)
public class LocationActivity extends BaseMVPActivity<ILocation.Presenter> implements ILocation.View {
    public static final String CUR_ADDRESS = "CUR_ADDRESS";
    public static final String RESULT_ADDRESS = "RESULT_ADDRESS";
    /**
     * Result code 9 comes back with the address, so callers must check for this value rather than
     * Activity.RESULT_OK (-1).
     */
    public static final int RESULT_OK = 9;

    @Autowired(name = CUR_ADDRESS)
    String curAddress;

    @Override
    public String getLocation() {
        return curAddress;
    }

    @Override
    public boolean onCellClick(View view, BaseCell cell, int eventType) {
        switch (eventType) {
            case LocationItem.SELECT_CLICK:
                String tag = (String) view.getTag();
                if (TextUtils.isEmpty(tag))
                    return false;
                // The tag holds the shop id then the city id joined by an underscore, so "12_3"
                // gives shop 12 and city 3; any other count of parts leaves the click unhandled.
                String[] ids = tag.split("_");
                if (ids == null || ids.length != 2)
                    return false;
                String value = getPresenter().getLocationById(ids[1], ids[0]);
                backData(value);
                return true;
            default:
                return super.onCellClick(view, cell, eventType);
        }
    }

    /**
     * Ends the screen; value is null when the presenter finds no match.
     */
    private void backData(String value) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_ADDRESS, value);
        setResult(RESULT_OK, intent);
        finish();
    }
}
