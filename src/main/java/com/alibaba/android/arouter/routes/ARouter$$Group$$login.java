/*
 * Adds the two "login" group routes, to LoginActivity and ResetPasswordActivity, to the caller's
 * route map. Neither route declares extras, so both pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obravan.necesstore.page.login.LoginActivity;
import com.obravan.necesstore.page.password.ResetPasswordActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its mixed case while the stored path is lower case, so an exact map lookup
    // has to use the key form.
    atlas.put("/login/LoginPage", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/loginpage", "login", null, -1, -2147483648));
    atlas.put("/login/PasswordPage", RouteMeta.build(RouteType.ACTIVITY, ResetPasswordActivity.class, "/login/passwordpage", "login", null, -1, -2147483648));
  }
}
