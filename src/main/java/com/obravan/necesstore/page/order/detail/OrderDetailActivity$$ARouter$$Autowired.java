/*
 * Fills OrderDetailActivity.orderId from the launching Intent's "KEY_ORDER_ID" string extra when
 * the router injects arguments.
 */
package com.obravan.necesstore.page.order.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailActivity substitute = (OrderDetailActivity)target;
    // The key must match OrderDetailActivity.KEY_ORDER_ID; if the extra is missing, orderId is
    // null.
    substitute.orderId = substitute.getIntent().getStringExtra("KEY_ORDER_ID");
  }
}
