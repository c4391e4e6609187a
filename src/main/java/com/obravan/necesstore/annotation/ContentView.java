/*
 * Gives a page its layout resource and its pull-to-refresh switch; subclasses inherit both.
 */
package com.obravan.necesstore.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 页面布局,refresh 表示是否可以下拉刷新
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ContentView {
    int layoutId();

    /**
     * AnnotationHelper also treats a missing ContentView as refresh enabled.
     */
    boolean refresh() default true;
}
