/*
 * Adds the two activity routes of the "home_page" group to the caller's route map. Each entry is
 * keyed by its exact-case path and holds the target activity class, the lower-cased path, the
 * group name, any declared extras and two trailing ints.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obravan.necesstore.page.home.HomeActivity;
import com.obravan.necesstore.page.shopcar.ShopCarActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$home_page implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is the only route in the group that declares an extra, KEY_POSITION. It also passes 0,
    // 0 as the last two arguments, where the shop-car route passes -1 and Integer.MIN_VALUE.
    atlas.put("/home_page/HomePage", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/home_page/homepage", "home_page", new HashMap<String, Integer>() {{put("KEY_POSITION", 3); }}, 0, 0));
    atlas.put("/home_page/SHOP_CAR", RouteMeta.build(RouteType.ACTIVITY, ShopCarActivity.class, "/home_page/shop_car", "home_page", null, -1, -2147483648));
  }
}
