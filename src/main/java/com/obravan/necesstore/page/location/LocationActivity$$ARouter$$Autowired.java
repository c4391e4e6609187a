/*
 * When ARouter injects a LocationActivity, reads the "CUR_ADDRESS" string extra into its
 * curAddress field; the field becomes null if the extra is absent.
 */
package com.obravan.necesstore.page.location;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocationActivity substitute = (LocationActivity)target;
    substitute.curAddress = substitute.getIntent().getStringExtra("CUR_ADDRESS");
  }
}
