/*
 * Copies DeliveryShopActivity's launch extras into its autowired fields when ARouter injects the
 * activity.
 */
package com.obravan.necesstore.page.delivery;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class DeliveryShopActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeliveryShopActivity substitute = (DeliveryShopActivity)target;
    // The extra names must match the @Autowired names. Any missing extra leaves its field null,
    // and the list is cast without checking its element type.
    substitute.shopping_cart_ids = (ArrayList<String>)substitute.getIntent().getSerializableExtra("shopping_cart_ids");
    substitute.productId = substitute.getIntent().getStringExtra("KEY_PRODUCT_ID");
    substitute.quantity = substitute.getIntent().getStringExtra("quantity");
    substitute.product_option_union_id = substitute.getIntent().getStringExtra("product_option_union_id");
  }
}
