/*
 * Robolectric test of choosing a store. With a fixed GPS fix, home shows a store, the location
 * page lists the current store and then the city's stores with their distances, nearest first.
 * Picking one sends back a result that home shows as city and store. standNear must run before the
 * home activity is launched, and find locates a view by exact text.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obravan.necesstore.page.home.HomeActivity;
import com.obravan.necesstore.page.location.LocationActivity;
import com.obravan.necesstore.utils.GPSUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.List;

/** Job: choose a city and store; stores by city with distances, the picked store shows on the home page. */
public class ChooseLocationTest extends AppTest {

    @Test
    public void storesListedNearestFirstAndThePickShowsOnHome() throws ReflectiveOperationException {
        // With this fix, the 滨江 store is 253 m away and the 文三路 store is 8.9 km away.
        standNear(30.2100, 120.2100);
        HomeActivity home = launch(HomeActivity.class);
        TextView location = home.findViewById(R.id.txt_location);
        waitFor(() -> location.getText().toString().equals("必需品商店(文三路店)"));

        location.performClick();
        LocationActivity pick = startedActivity(LocationActivity.class);
        View page = pick.getWindow().getDecorView();
        waitFor(() -> visibleTexts(page).contains("杭州市"));
        // The texts follow layout order: title, the current-position section, the city, then each
        // store followed by its distance. Under a kilometre the distance is given in metres,
        // otherwise in kilometres.
        assertEquals(List.of("选择地点", "当前位置", "必需品商店(文三路店)", "杭州市", "必需品商店(滨江店)", "距您253m",
                "必需品商店(文三路店)", "距您8.9km"), visibleTexts(page));

        find(page, "必需品商店(滨江店)").performClick();
        ShadowActivity result = shadowOf(pick);
        assertEquals(LocationActivity.RESULT_OK, result.getResultCode());
        // Robolectric doesn't deliver results between activities, so the pick's result is handed
        // to home by hand.
        shadowOf(home).receiveResult(pick.getIntent(), result.getResultCode(), result.getResultIntent());
        assertEquals("杭州市 必需品商店(滨江店)", location.getText().toString());
    }

    /** Grants the location permission and gives the device a fix (GPSUtils keeps the first test's context). */
    static void standNear(double latitude, double longitude) throws ReflectiveOperationException {
        Field instance = GPSUtils.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        // Clearing the singleton makes GPSUtils build a new instance with this test's Application.
        instance.set(null, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Enables GPS and sets its last known location, so a request for the last fix returns
        // these coordinates.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
