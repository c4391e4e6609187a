/*
 * Toolbar notification icon that inflates its layout, binds the image, and switches between a
 * plain and a red icon through update. It starts out plain.
 */
package com.obravan.necesstore.widget.tool_bar;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obravan.necesstore.R;

public class ToolBarNotification extends FrameLayout {

    @BindView(R.id.notification)
    ImageView mImageView;

    public ToolBarNotification(Context context) {
        super(context);
        ButterKnife.bind(inflate(getContext(), R.layout.item_tool_bar_notification, this));
        // Must follow the bind call, because update writes through mImageView.
        update(false);
    }

    public void update(boolean red) {
        mImageView.setImageResource(red ? R.mipmap.ic_notification_red : R.mipmap.ic_notification);
    }
}
