/*
 * Hands location lookups to GPSUtils with the application context and reports latitude and
 * longitude as strings. The stored location text starts as a placeholder message.
 */
package com.obravan.necesstore.utils;

import com.obravan.necesstore.base.App;

public class LocationUtils {

    private static LocationUtils sInstance;
    private String location = "定位中...";

    public void startLocate() {
        // The Location returned here is discarded. The call only makes GPSUtils perform its
        // lookup.
        GPSUtils.getInstance(App.sApplicationContext)
                .getLocation();
    }

    private LocationUtils() {

    }

    public static LocationUtils getInstance() {
        if (sInstance == null) {
            synchronized (LocationUtils.class) {
                if (sInstance == null) {
                    sInstance = new LocationUtils();
                }
            }
            return sInstance;
        }
        return sInstance;
    }

    public String getLocation() {
        return location;
    }

    public String getLatitude(){
        // Returns "" when GPSUtils has no location. Otherwise the number is appended to "", so
        // 31.2 becomes "31.2". GPSUtils is asked twice per call.
        return GPSUtils.getInstance(App.sApplicationContext).getLocation() == null ? "" :
                GPSUtils.getInstance(App.sApplicationContext).getLocation().getLatitude() + "";
    }

    public String getLongitude(){
        return GPSUtils.getInstance(App.sApplicationContext).getLocation() == null ? "" :
                GPSUtils.getInstance(App.sApplicationContext).getLocation().getLongitude() + "";
    }
}
