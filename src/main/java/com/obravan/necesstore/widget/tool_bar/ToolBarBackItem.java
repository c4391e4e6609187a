/*
 * Builds a toolbar back button by inflating a layout into this frame and binding its image view. A
 * flag picks which of two back icons it shows.
 */
package com.obravan.necesstore.widget.tool_bar;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obravan.necesstore.R;

public class ToolBarBackItem extends FrameLayout {

    @BindView(R.id.image)
    ImageView mImageView;

    /**
     * Uses the ic_back icon, not the normal one.
     */
    public ToolBarBackItem(Context context) {
        this(context, false);
    }

    public ToolBarBackItem(Context context, boolean normal) {
        super(context);
        ButterKnife.bind(inflate(getContext(), R.layout.item_tool_bar_back, this));
        mImageView.setImageResource(normal ? R.mipmap.ic_back_normal : R.mipmap.ic_back);
    }
}
