/*
 * Fills NewInvoiceActivity's amount field from the INVOICE_AMOUNT string extra of the intent that
 * launched it.
 */
package com.obravan.necesstore.page.invoice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewInvoiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewInvoiceActivity substitute = (NewInvoiceActivity)target;
    // A missing extra leaves amount null, and the field must stay non-private for this assignment
    // to compile.
    substitute.amount = substitute.getIntent().getStringExtra("INVOICE_AMOUNT");
  }
}
