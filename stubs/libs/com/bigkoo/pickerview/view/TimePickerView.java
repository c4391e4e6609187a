// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by any registry: an AlertDialog with number
// pickers for the year, month and day the type asks for; OK hands the date to onTimeSelect.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH};
    /**
     * The years are fixed at 1900 to 2100, with no setRangDate to narrow them as
     * Android-PickerView allows.
     */
    private static final int[] MIN = {1900, 1, 1};
    private static final int[] MAX = {2100, 12, 31};

    private final Calendar mDate = Calendar.getInstance();
    private final AlertDialog mDialog;

    public TimePickerView(Context context, boolean[] type, final OnTimeSelectListener selectListener,
                          final OnTimeSelectChangeListener changeListener, final View.OnClickListener cancelListener) {
        if (!type[2]) {
            mDate.set(Calendar.DAY_OF_MONTH, 1);
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) {
                continue;
            }
            final int field = FIELDS[i];
            final int offset = field == Calendar.MONTH ? 1 : 0;
            NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(MIN[i]);
            picker.setMaxValue(MAX[i]);
            picker.setValue(mDate.get(field) + offset);
            picker.setOnValueChangedListener((p, oldValue, newValue) -> {
                // The day is kept within the new month, so February never rolls over into March.
                int day = field == Calendar.DAY_OF_MONTH ? newValue : mDate.get(Calendar.DAY_OF_MONTH);
                mDate.set(Calendar.DAY_OF_MONTH, 1);
                if (field != Calendar.DAY_OF_MONTH) {
                    mDate.set(field, newValue - offset);
                }
                mDate.set(Calendar.DAY_OF_MONTH, Math.min(day, mDate.getActualMaximum(Calendar.DAY_OF_MONTH)));
                if (changeListener != null) {
                    changeListener.onTimeSelectChanged(mDate.getTime());
                }
            });
            layout.addView(picker);
        }
        mDialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton("确定", (dialog, which) ->
                        selectListener.onTimeSelect(mDate.getTime(), ((AlertDialog) dialog).getButton(which)))
                .setNegativeButton("取消", (dialog, which) -> {
                    if (cancelListener != null) {
                        cancelListener.onClick(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE));
                    }
                })
                .create();
    }

    public void show() {
        mDialog.show();
    }
}
