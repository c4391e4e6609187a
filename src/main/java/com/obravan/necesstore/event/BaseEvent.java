/*
 * Root bus event type whose toString gives the runtime subclass's simple name.
 */
package com.obravan.necesstore.event;

/**
 * 事件基类，toString返回事件的类名。
 */
public class BaseEvent {


    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
