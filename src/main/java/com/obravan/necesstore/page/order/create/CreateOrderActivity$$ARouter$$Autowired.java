package com.obravan.necesstore.page.order.create;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * This ARouter injector fills the routed fields from the Intent extras. The extra names must match
 * the KEY_ constants of the activity.
 */
public class CreateOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateOrderActivity substitute = (CreateOrderActivity)target;
    substitute.product_id = substitute.getIntent().getStringExtra("product_id");
    // The cart ids arrive as a Serializable ArrayList, and the value is null when the extra is
    // missing.
    substitute.shopping_cart_ids = (java.util.ArrayList<java.lang.String>)substitute.getIntent().getSerializableExtra("shopping_cart_ids");
    substitute.quantity = substitute.getIntent().getStringExtra("quantity");
    substitute.product_option_union_id = substitute.getIntent().getStringExtra("product_option_union_id");
  }
}
