/*
 * Sets MessageManagerActivity.itemType from the Intent's int extra KEY_ITEM_TYPE during ARouter
 * injection.
 */
package com.obravan.necesstore.page.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageManagerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageManagerActivity substitute = (MessageManagerActivity)target;
    // The field's current value is the default, so an absent extra leaves it unchanged. It is zero
    // unless it was set earlier.
    substitute.itemType = substitute.getIntent().getIntExtra(MessageManagerActivity.KEY_ITEM_TYPE, substitute.itemType);
  }
}
