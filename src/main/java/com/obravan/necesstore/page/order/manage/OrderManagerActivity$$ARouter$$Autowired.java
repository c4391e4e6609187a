/*
 * Fills OrderManagerActivity's itemType from the launching Intent's "KEY_ITEM_TYPE" extra and
 * fetches ARouter's serialization service.
 */
package com.obravan.necesstore.page.order.manage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderManagerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderManagerActivity substitute = (OrderManagerActivity)target;
    // The fallback is the field's present value, so without the extra an untouched int stays 0 and
    // the activity opens on the first tab.
    substitute.itemType = substitute.getIntent().getIntExtra("KEY_ITEM_TYPE", substitute.itemType);
  }
}
