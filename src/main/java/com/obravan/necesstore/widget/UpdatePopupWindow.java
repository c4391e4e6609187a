/*
 * Shows a popup whose content is inflated from the update_popup_window layout; tapping its image
 * calls the listener's update method, when one was given, and then dismisses the popup.
 */
package com.obravan.necesstore.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obravan.necesstore.R;

import razerdp.basepopup.BasePopupWindow;

public class UpdatePopupWindow extends BasePopupWindow {

    private RelativeLayout root;
    private ImageView     updateImage;

    public UpdatePopupWindow(Context context, OnUpdateListener onUpdateListener) {
        super(context);
        root = (RelativeLayout) findViewById(R.id.root);
        updateImage = (ImageView) findViewById(R.id.updateImage);
        updateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener is allowed: the tap then only dismisses the popup.
                if (onUpdateListener != null) {
                    onUpdateListener.update();
                }
                dismiss();
            }
        });

    }

    @Override
    public View onCreateContentView() {
        // Supplies the popup's content view, which the constructor then searches for the root and
        // image views.
        return createPopupById(R.layout.update_popup_window);
    }

    public interface OnUpdateListener {
        void update();
    }
}
