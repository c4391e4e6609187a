/*
 * Carries a location result string to event subscribers.
 */
package com.obravan.necesstore.utils.event;

/**
 * 定位结果
 */
public class LocationEvent {
    public String result;

    public LocationEvent(String result) {
        this.result = result;
    }
}
