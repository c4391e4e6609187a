/*
 * Reads the page annotations off a class by reflection, so base pages can take their layout,
 * refresh switch, toolbar, status bar, Tangram options, EventBus flag and presenter from
 * annotations instead of overrides.
 */
package com.obravan.necesstore.annotation;

import com.obravan.necesstore.mvp.IMvp;
import com.obravan.necesstore.utils.Undefined;

/**
 * 读取页面上的注解
 */
public class AnnotationHelper {

    public static int getLayoutId(Class<?> clazz) {
        ContentView contentView = clazz.getAnnotation(ContentView.class);
        // A class without ContentView gets Undefined.LAYOUT rather than an exception.
        return contentView == null ? Undefined.LAYOUT : contentView.layoutId();
    }

    public static boolean enableRefresh(Class<?> clazz) {
        ContentView contentView = clazz.getAnnotation(ContentView.class);
        // Refresh is on both when ContentView is absent and when it omits refresh.
        return contentView == null || contentView.refresh();
    }

    public static int getStatusBarColorRes(Object object) {
        // Reads from the runtime class, so a subclass picks up a parent's colour because
        // SetStatusBar is @Inherited.
        return object.getClass().getAnnotation(SetStatusBar.class).color();
    }

    public static SetToolBar getActionStyle(Object object) {
        // getAnnotation yields null when the class and its ancestors carry no SetToolBar.
        return object.getClass().getAnnotation(SetToolBar.class);
    }

    public static SetTangramOptions getTangramOptions(Object object) {
        return object.getClass().getAnnotation(SetTangramOptions.class);
    }

    public static boolean isEnableEventBus(Class<?> clazz) {
        // EnableEventBus is not @Inherited, so only the class that carries it directly is
        // reported.
        return clazz.isAnnotationPresent(EnableEventBus.class);
    }

    public static IMvp.PresenterToView createPresenter(Class<?> clazz) {
        Presenter presenter = clazz.getAnnotation(Presenter.class);
        try {
            // newInstance needs an accessible no-arg constructor on the presenter class; either
            // failure is rethrown unchecked with the page name.
            return presenter.value().newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalStateException("Can not create presenter of " + clazz.getName(), e);
        }
    }
}
