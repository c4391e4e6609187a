/*
 * Click handler for Tangram cells. A supplied listener may consume the click first. Otherwise the
 * cell's onClick param is mapped to a TangramAction constant, which runs with argument values
 * looked up on the cell.
 */
package com.obravan.necesstore.ui;

import android.text.TextUtils;
import android.view.View;

import com.obravan.necesstore.log.Logger;
import com.obravan.necesstore.navigation.TangramAction;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.SimpleClickSupport;

import java.util.Arrays;
import java.util.NoSuchElementException;

public class CustomClickSupport extends SimpleClickSupport {

    private OnCustomClickListener mListener;

    public CustomClickSupport(OnCustomClickListener listener) {
        mListener = listener;
        setOptimizedMode(true);
    }

    @Override
    public void defaultClick(View view, BaseCell cell, int type) {
        super.defaultClick(view, cell, type);
        // A null listener counts as not handled, so the param-driven action still runs.
        final boolean handled = mListener != null && mListener.onCellClick(view, cell, type);
        if (handled) return;
        String onClick = cell.optStringParam("onClick");
        String optStringParam = cell.optStringParam("arguments");
        String[] arguments = null;
        if (!TextUtils.isEmpty(optStringParam)) {
            // The arguments param lists other param names, not values. For "[id,title]" the
            // brackets are stripped, the text splits into id and title, and each name is looked up
            // on the same cell without trimming.
            String[] names = optStringParam.substring(1, optStringParam.length() - 1).split(",");
            // split drops trailing empty strings, so "[,]" gives no names and arguments stays
            // null.
            if (names.length != 0) {
                arguments = new String[names.length];
                for (int i = 0; i < names.length; i++) {
                    arguments[i] = cell.optStringParam(names[i]);
                }
            }
        }
        Logger.v("onClick: " + onClick + ", args: " + (arguments == null ? "NO ARGUMENTS" : Arrays.asList(arguments)));
        if (!TextUtils.isEmpty(onClick)) {
            try {
                // valueOf on an unknown name throws IllegalArgumentException, which this catch
                // logs.
                TangramAction.valueOf(onClick).onClick(arguments);
            } catch (NoSuchElementException | IllegalArgumentException e) {
                Logger.e(e.getMessage());
            }
        }
    }

    public interface OnCustomClickListener {
        boolean onCellClick(View view, BaseCell cell, int type);
    }
}
