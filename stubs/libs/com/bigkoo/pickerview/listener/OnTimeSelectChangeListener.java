// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by any registry: called while the date is being changed.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
