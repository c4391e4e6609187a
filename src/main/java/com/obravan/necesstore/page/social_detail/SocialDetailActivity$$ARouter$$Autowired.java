/*
 * Fills the activity's field from its launch intent. inject casts the target to
 * SocialDetailActivity and copies the PRODUCT_EVALUATE_ID string extra into mProductEvaluateId,
 * which stays null when the extra is absent.
 */
package com.obravan.necesstore.page.social_detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SocialDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SocialDetailActivity substitute = (SocialDetailActivity)target;
    substitute.mProductEvaluateId = substitute.getIntent().getStringExtra("PRODUCT_EVALUATE_ID");
  }
}
