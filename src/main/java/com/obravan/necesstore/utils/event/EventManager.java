/*
 * A lazily created singleton wrapper around the default EventBus that all callers share.
 * Registration is made idempotent by checking isRegistered first. send posts to that same bus, so
 * only objects registered through it receive events.
 */
package com.obravan.necesstore.utils.event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * EventBus 的封装: 重复注册、没有 @Subscribe 方法的类注册都被忽略
 */
public class EventManager {

    private static EventManager sInstance;

    private EventManager() {
    }

    public static EventManager getInstance() {
        if (sInstance == null) {
            synchronized (EventManager.class) {
                if (sInstance == null) {
                    sInstance = new EventManager();
                }
            }
        }
        return sInstance;
    }

    public void register(Object subscriber) {
        // EventBus throws if the same subscriber is registered twice, so an already-registered
        // object is skipped.
        if (EventBus.getDefault().isRegistered(subscriber)) return;
        try {
            EventBus.getDefault().register(subscriber);
        } catch (EventBusException ignored) {
            // 没有 @Subscribe 方法
        }
    }

    public void unregister(Object subscriber) {
        // Unregistering an object that was never registered is a no-op.
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber);
    }

    public void send(Object event) {
        EventBus.getDefault().post(event);
    }
}
