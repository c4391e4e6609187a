package com.obravan.necesstore.widget;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.obravan.necesstore.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Shows the red_popup_window layout and dismisses when its root view is tapped. The root lookup
 * right after super relies on the content view already being created during construction.
 */
public class RedPopupWindow extends BasePopupWindow {
    private RelativeLayout root;
    public RedPopupWindow(Context context) {
        super(context);
        root = (RelativeLayout) findViewById(R.id.root);

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.red_popup_window);
    }

}
