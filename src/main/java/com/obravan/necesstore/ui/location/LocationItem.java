/*
 * Tangram cell view for a shop row. It shows a shop title and a distance label, tags the title
 * with the shop id and the group id, and reports taps on the title to the cell under a fixed event
 * type.
 */
package com.obravan.necesstore.ui.location;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.location.dto.LocationDto;
import com.tmall.wireless.tangram.structure.BaseCell;

public class LocationItem extends BaseLinearLayout{
  /**
   * Event type sent with title taps, so click-handling code can compare against it.
   */
  public static final int SELECT_CLICK = 9;

  public static final String TYPE = "LocationItem";

  @BindView(R.id.title)
  TextView mTextView;
  @BindView(R.id.distanceTv)
  TextView distanceTv;

  public LocationItem(Context context) {
    super(context);
  }

  @Override
  public void postBindView(BaseCell cell) {

    mTextView.setText(LocationDto.ItemVo.getTitle(cell));
    // The tag is id, an underscore, then pid; id 12 with pid 3 gives 12_3, so one view carries
    // both keys. A null from either getter becomes the text null.
    mTextView.setTag(LocationDto.ItemVo.getId(cell)+"_"+LocationDto.ItemVo.getPid(cell));
    // Puts fixed Chinese text in front of the distance value from the cell.
    distanceTv.setText("距您"+LocationDto.ItemVo.getDistance(cell));
    cell.setOnClickListener(mTextView, SELECT_CLICK);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.item_location;
  }
}
