/*
 * Copies the extras of the launching Intent into the fields of a ProductListActivity when ARouter
 * injects that activity, one extra per field.
 */
package com.obravan.necesstore.page.list_product;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductListActivity substitute = (ProductListActivity)target;
    // The key here is the upper-case "LABEL_ID", matching the LABEL_ID constant, while the other
    // string keys are lower case.
    substitute.label_id = substitute.getIntent().getStringExtra("LABEL_ID");
    substitute.label_code = substitute.getIntent().getStringExtra("label_code");
    substitute.p_category_id = substitute.getIntent().getStringExtra("p_category_id");
    substitute.category_id = substitute.getIntent().getStringExtra("category_id");
    substitute.key_word = substitute.getIntent().getStringExtra("key_word");
    // Int extras fall back to the field's current value, so an absent limit or page keeps what the
    // field already held (zero unless set elsewhere); an absent string extra becomes null.
    substitute.limit = substitute.getIntent().getIntExtra("limit", substitute.limit);
    substitute.order = substitute.getIntent().getStringExtra("order");
    substitute.page = substitute.getIntent().getIntExtra("page", substitute.page);
    substitute.front_flag = substitute.getIntent().getStringExtra("front_flag");
    substitute.product_ids = substitute.getIntent().getStringExtra("product_ids");
  }
}
