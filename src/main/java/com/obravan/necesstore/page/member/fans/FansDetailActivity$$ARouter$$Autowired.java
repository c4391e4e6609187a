/*
 * Copies the fan token from the launching Intent's FAN_USER_TOKEN extra into
 * FansDetailActivity.fanToken when ARouter injection runs.
 */
package com.obravan.necesstore.page.member.fans;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FansDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FansDetailActivity substitute = (FansDetailActivity)target;
    // getStringExtra returns null when the extra is absent, which leaves fanToken null.
    substitute.fanToken = substitute.getIntent().getStringExtra(FansDetailActivity.FAN_USER_TOKEN);
  }
}
