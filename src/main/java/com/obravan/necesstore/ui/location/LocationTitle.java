/*
 * Tangram cell view for a section heading. It fills its one TextView with the title from TitleVo
 * data, using the item_location_title layout.
 */
package com.obravan.necesstore.ui.location;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.location.dto.LocationDto;
import com.tmall.wireless.tangram.structure.BaseCell;

public class LocationTitle extends BaseLinearLayout {

    /**
     * Matches the type that TitleVo sets, so the heading rows built by LocationDto.convertItem
     * bind to this view.
     */
    public static final String TYPE = "LocationTitle";

    @BindView(R.id.title)
    TextView mTextView;

    public LocationTitle(Context context) {
        super(context);
    }

    @Override
    public void postBindView(BaseCell cell) {
        mTextView.setText(LocationDto.TitleVo.getTitle(cell));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_location_title;
    }
}
