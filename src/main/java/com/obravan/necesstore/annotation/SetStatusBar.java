/*
 * Sets a page's status bar colour resource; AnnotationHelper reads it from the runtime class, so
 * subclasses inherit it.
 */
package com.obravan.necesstore.annotation;

import androidx.annotation.ColorRes;

import com.obravan.necesstore.R;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 状态栏颜色
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SetStatusBar {
    /**
     * Defaults to page_bg_white when color is omitted.
     */
    @ColorRes int color() default R.color.page_bg_white;
}
