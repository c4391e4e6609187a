/*
 * Lazily creates a singleton with no other behaviour. Its nested Event carries a single public
 * true/false flag.
 */
package com.obravan.necesstore.utils;

public class NotificationUtils {

    private static NotificationUtils sInstance;

    private NotificationUtils() {
    }


    public static NotificationUtils getInstance() {
        if (sInstance == null) {
            synchronized (NotificationUtils.class) {
                if (sInstance == null) {
                    sInstance = new NotificationUtils();
                }
            }
            return sInstance;
        }
        return sInstance;
    }

    /**
     * Its has field is public and mutable and is set in the constructor.
     */
    public static class Event {
        public boolean has;

        public Event(boolean has) {
            this.has = has;
        }
    }
}
