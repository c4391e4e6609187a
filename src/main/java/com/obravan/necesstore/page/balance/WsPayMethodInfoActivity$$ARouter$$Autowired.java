/*
 * ARouter injector for WsPayMethodInfoActivity. It copies the launching intent's "KEY_PAY_METHOD"
 * string extra into the payMethod field and also looks up ARouter's SerializationService.
 */
package com.obravan.necesstore.page.balance;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WsPayMethodInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a WsPayMethodInfoActivity, or the cast throws.
    WsPayMethodInfoActivity substitute = (WsPayMethodInfoActivity)target;
    substitute.payMethod = substitute.getIntent().getStringExtra("KEY_PAY_METHOD");
  }
}
