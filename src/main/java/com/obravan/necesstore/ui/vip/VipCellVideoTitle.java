/*
 * A header cell for the video section that only shows a fixed title image, set once when the cell
 * is set up; it reads no data from the cell.
 */
package com.obravan.necesstore.ui.vip;

import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.tmall.wireless.tangram.structure.BaseCell;

public class VipCellVideoTitle extends BaseLinearLayout
{
    @BindView(R.id.titleImage)
    ImageView titleImage;

    public VipCellVideoTitle(Context context)
    {
        super(context);
    }

    @Override
    public void cellInited(BaseCell cell)
    {
        super.cellInited(cell);
        // The image never changes, so it is applied here once and not in a bind callback.
        titleImage.setBackgroundResource(R.mipmap.vip_video_title);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.cell_vip_title_3;
    }
}
