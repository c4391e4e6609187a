// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by any registry: an AlertDialog list of the
// options; a tap hands its index to onOptionsSelect.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context mContext;
    private final String mTitle;
    private final OnOptionsSelectListener mSelectListener;
    private final OnOptionsSelectChangeListener mChangeListener;
    private List<T> mItems = new ArrayList<>();

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener selectListener,
                             OnOptionsSelectChangeListener changeListener) {
        mContext = context;
        mTitle = title;
        mSelectListener = selectListener;
        mChangeListener = changeListener;
    }

    public void setPicker(List<T> items) {
        mItems = items;
    }

    public void show() {
        CharSequence[] texts = new CharSequence[mItems.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = mItems.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        // One tap picks and closes, with no confirm step; options2 and options3 are always 0, and
        // the view passed on is the dialog's list rather than a confirm button.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setItems(texts, (dialog, which) -> {
                    if (mChangeListener != null) {
                        mChangeListener.onOptionsSelectChanged(which, 0, 0);
                    }
                    mSelectListener.onOptionsSelect(which, 0, 0, ((AlertDialog) dialog).getListView());
                })
                .setNegativeButton("取消", null);
        if (!TextUtils.isEmpty(mTitle)) {
            builder.setTitle(mTitle);
        }
        builder.show();
    }
}
