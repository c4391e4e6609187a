/*
 * Copies the KEY_EVALUATE_STATUS int extra from the launching intent into the status field of an
 * EvaluationManageActivity when ARouter injection runs on it.
 */
package com.obravan.necesstore.page.manage_evaluation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluationManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluationManageActivity substitute = (EvaluationManageActivity)target;
    // If the intent has no such extra, the field keeps its current value, which is 0 for an unset
    // int.
    substitute.status = substitute.getIntent().getIntExtra("KEY_EVALUATE_STATUS", substitute.status);
  }
}
