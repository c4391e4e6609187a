/*
 * Copies the KEY_ORDER_PRODUCT_ID string extra from the launch Intent into an
 * ExchangeDetailActivity.
 */
package com.obravan.necesstore.page.exchange;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExchangeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExchangeDetailActivity substitute = (ExchangeDetailActivity)target;
    // A missing extra leaves the field null, and that null is passed on to the detail request.
    substitute.order_product_id = substitute.getIntent().getStringExtra("KEY_ORDER_PRODUCT_ID");
  }
}
