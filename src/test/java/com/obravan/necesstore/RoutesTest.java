/*
 * Loads every route that the generated ARouter root table lists, one group at a time, and launches
 * each destination activity. Failures are collected rather than thrown, so a single run reports
 * every broken route with its path.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Job: every route of the committed tables opens its activity. */
public class RoutesTest extends AppTest {

    @Test
    public void everyRouteOpensItsActivity() throws ReflectiveOperationException {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$app().loadInto(groups);
        // A TreeMap orders the routes by path, so launches and any failure list come out in a
        // stable order.
        Map<String, RouteMeta> routes = new TreeMap<>();
        for (Class<? extends IRouteGroup> group : groups.values()) {
            group.getConstructor().newInstance().loadInto(routes);
        }
        // Guards the table size: adding or dropping a route changes 52 and fails here before any
        // launch.
        assertEquals(52, routes.size());
        List<String> failed = new ArrayList<>();
        for (Map.Entry<String, RouteMeta> route : routes.entrySet()) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) route.getValue().getDestination();
                Activity activity = launch(type);
                waitFor(() -> true);
                // A page counts as opened if its window is shown, or if it chose to finish
                // straight away.
                assertTrue(activity.getWindow().getDecorView().isShown() || activity.isFinishing());
            } catch (Throwable e) {
                failed.add(route.getKey() + ": " + e);
                e.printStackTrace(System.out);
            }
        }
        assertEquals(new ArrayList<String>(), failed);
    }
}
