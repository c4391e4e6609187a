/*
 * A singleton that returns the best last-known device location from the system LocationManager. No
 * live updates are requested. Each call polls every enabled provider's cached fix and keeps the
 * most accurate one.
 */
package com.obravan.necesstore.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * 系统定位, 没有定位权限或没有定位结果时为 null
 */
public class GPSUtils {

    private static GPSUtils sInstance;
    private final Context mContext;

    private GPSUtils(Context context) {
        // Only the application context is kept, so the singleton does not hold on to the Context
        // passed to the first getInstance call.
        mContext = context.getApplicationContext();
    }

    public static GPSUtils getInstance(Context context) {
        if (sInstance == null) {
            synchronized (GPSUtils.class) {
                if (sInstance == null) {
                    sInstance = new GPSUtils(context);
                }
            }
        }
        return sInstance;
    }

    public Location getLocation() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return null;
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            // A smaller accuracy radius wins: with GPS at 20 m and network at 50 m, the GPS fix is
            // returned.
            if (location != null && (best == null || location.getAccuracy() < best.getAccuracy())) {
                best = location;
            }
        }
        return best;
    }
}
