/*
 * Tells a Tangram page which template and ui package to use; AnnotationHelper returns the
 * annotation itself, or null when absent.
 */
package com.obravan.necesstore.annotation;

import com.obravan.necesstore.utils.TangramResourceEnum;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Tangram 页面的模板和 ui 包
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SetTangramOptions {
    /**
     * Required; the enum entry names the template resource.
     */
    TangramResourceEnum json();

    boolean enable() default true;
}
