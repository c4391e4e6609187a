/*
 * Fills the activity's autowired field from its launching Intent when ARouter injects it, reading
 * the KEY_RESULT boolean extra.
 */
package com.obravan.necesstore.page.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressManagerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressManagerActivity substitute = (AddressManagerActivity)target;
    // The field's current value is the default, so without the extra return_result keeps whatever
    // it already held.
    substitute.return_result = substitute.getIntent().getBooleanExtra("KEY_RESULT", substitute.return_result);
  }
}
