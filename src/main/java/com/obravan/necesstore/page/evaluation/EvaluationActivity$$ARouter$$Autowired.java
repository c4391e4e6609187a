/*
 * Copies the launch Intent's extras into an EvaluationActivity's injectable fields. inject casts
 * its argument, so it must be given that activity. Each extra key is the string form of a KEY_
 * constant there.
 */
package com.obravan.necesstore.page.evaluation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluationActivity substitute = (EvaluationActivity)target;
    // For int extras, a missing key keeps the field's current value, for example 0. For string
    // extras, a missing key yields null.
    substitute.productId = substitute.getIntent().getIntExtra("KEY_PRODUCT_ID", substitute.productId);
    substitute.productName = substitute.getIntent().getStringExtra("KEY_PRODUCT_NAME");
    substitute.imageUrl = substitute.getIntent().getStringExtra("KEY_PRODUCT_IMAGE");
    substitute.orderId = substitute.getIntent().getIntExtra("KEY_ORDER_ID", substitute.orderId);
  }
}
