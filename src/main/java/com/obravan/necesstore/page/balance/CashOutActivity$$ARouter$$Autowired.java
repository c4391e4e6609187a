/*
 * When ARouter injects CashOutActivity, this fills its type field from the launching intent's
 * CASH_TYPE int extra. If the extra is absent, the field keeps its current value.
 */
package com.obravan.necesstore.page.balance;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CashOutActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CashOutActivity substitute = (CashOutActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("CASH_TYPE", substitute.type);
  }
}
