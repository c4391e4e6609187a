/*
 * Tangram cell view that shows one line of text: the title read from the bound cell through
 * CurrentVo.getTitle, inside the item_location_current layout.
 */
package com.obravan.necesstore.ui.location;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.location.dto.LocationDto;
import com.tmall.wireless.tangram.structure.BaseCell;

public class LocationCurrent extends BaseLinearLayout {

    /**
     * Type key that CurrentVo writes into its type field, which ties that row's data to this view.
     */
    public static final String TYPE = "LocationCurrent";

    @BindView(R.id.title)
    TextView mTextView;

    public LocationCurrent(Context context) {
        super(context);
    }

    /**
     * Runs on every bind, so a reused view always shows the newest cell's title.
     */
    @Override
    public void postBindView(BaseCell cell) {
        mTextView.setText(LocationDto.CurrentVo.getTitle(cell));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_location_current;
    }
}
