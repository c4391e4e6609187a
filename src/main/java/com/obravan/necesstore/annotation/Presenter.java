/*
 * Names the presenter class to build for a page; AnnotationHelper.createPresenter instantiates it
 * and subclasses inherit it.
 */
package com.obravan.necesstore.annotation;

import com.obravan.necesstore.mvp.IMvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 页面对应的 presenter
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Presenter {
    /**
     * Must have a no-arg constructor, as createPresenter calls newInstance.
     */
    Class<? extends IMvp.PresenterToView> value();
}
