/*
 * A checkbox that ignores any listener passed to setOnCheckedChangeListener and registers itself
 * instead. Its own onCheckedChanged is empty, so callers never receive check-change callbacks,
 * while the checked state still toggles normally.
 */
package com.obravan.necesstore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

public class UnStateCheckBox extends AppCompatCheckBox implements CompoundButton.OnCheckedChangeListener{
    OnCheckedChangeListener listener;
    public UnStateCheckBox(Context context) {
        super(context);
    }

    public UnStateCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnStateCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // Whatever listener is passed, the registered listener is always this object.
        super.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
