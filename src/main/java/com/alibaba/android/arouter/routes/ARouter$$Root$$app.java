/*
 * Maps each group name to the class that loads that group's routes. All three names match the
 * group argument used inside their classes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("home_page", ARouter$$Group$$home_page.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("page", ARouter$$Group$$page.class);
  }
}
