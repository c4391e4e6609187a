/*
 * Describes a page's toolbar style and title; reset, when not NONE, lets the page style win over a
 * fragment's.
 */
package com.obravan.necesstore.annotation;

import com.obravan.necesstore.widget.actionbar.ToolBarStyle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标题栏样式; reset 不是 NONE 时页面的样式优先于 fragment 的样式
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SetToolBar {
    ToolBarStyle style() default ToolBarStyle.BACK_TITLE;

    /**
     * Empty by default, so a page that sets neither title nor titleRes gets no text from here.
     */
    String title() default "";

    int titleRes() default -1;

    /**
     * NONE leaves the fragment's style in charge.
     */
    ToolBarStyle reset() default ToolBarStyle.NONE;
}
