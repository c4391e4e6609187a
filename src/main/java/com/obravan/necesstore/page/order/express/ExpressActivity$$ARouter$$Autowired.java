/*
 * Fills ExpressActivity.oId from the launching Intent's "ORDER_ID" string extra when the router
 * injects arguments.
 */
package com.obravan.necesstore.page.order.express;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExpressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExpressActivity substitute = (ExpressActivity)target;
    // The key must equal ExpressActivity.ORDER_ID; without that extra, oId stays null.
    substitute.oId = substitute.getIntent().getStringExtra("ORDER_ID");
  }
}
