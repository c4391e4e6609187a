/*
 * Static helpers that restyle a TextView's paint with strike-through or underline, and that
 * replace a CompoundButton's compound drawables with one drawable sized in dp.
 */
package com.obravan.necesstore.utils;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.obravan.necesstore.base.App;

public class TextUtils {

    /**
     * 价格划中间线
     */
    public static void setTextCenterLine(TextView tv) {
        // setFlags replaces all paint flags, which also clears anti-aliasing, so it is turned back
        // on in the next step.
        tv.getPaint()
                .setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 中间横线
        tv.getPaint()
                .setAntiAlias(true);
    }

    /**
     * 设置下划线
     */
    public static void setTextUnderLine(TextView tv) {
        // This replaces any earlier strike-through, because setFlags overwrites rather than adds.
        tv.getPaint()
                .setFlags(Paint.UNDERLINE_TEXT_FLAG);// 设置下划线

        tv.getPaint()
                .setAntiAlias(true);
    }

    public static void resetDrawableSize(CompoundButton compoundButton, int index,
                                         @DrawableRes int res, int dimension) {
        // Uses dimension for both width and height, giving a square drawable.
        resetDrawableSize(compoundButton, index, res, dimension, dimension);
    }

    public static void resetDrawableSize(CompoundButton compoundButton, int index,
                                         @DrawableRes int res, int width, int height) {
        // Below Lollipop the method does nothing, because getDrawable(int, Theme) needs API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Slots follow setCompoundDrawables order: 0 left, 1 top, 2 right, 3 bottom. Every
            // other side is cleared, and an index outside 0 to 3 throws
            // ArrayIndexOutOfBoundsException.
            Drawable[] drawables = new Drawable[]{null, null, null, null};
            Drawable drawable = App.sApplicationContext.getResources()
                    .getDrawable(res, null);
            // setCompoundDrawables draws using the drawable's bounds, so width and height are
            // converted from dp to pixels and set here.
            drawable.setBounds(0, 0, AppUtils.dip2px(App.sApplicationContext, width),
                    AppUtils.dip2px(App.sApplicationContext, height));
            drawables[index] = drawable;
            compoundButton.setCompoundDrawables(drawables[0], drawables[1], drawables[2],
                    drawables[3]);
        }
    }
}
