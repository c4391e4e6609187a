/*
 * ButterKnife view binding for WsPayMethodInfoActivity. It fills the two input fields and routes
 * clicks on the binding button to onClicked. unbind clears those fields and the listener and then
 * calls the base unbind.
 */
package com.obravan.necesstore.page.balance;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.activity.BaseMVPActivity_ViewBinding;

public class WsPayMethodInfoActivity_ViewBinding extends BaseMVPActivity_ViewBinding {
  private WsPayMethodInfoActivity target;

  private View bindingTvView;

  public WsPayMethodInfoActivity_ViewBinding(WsPayMethodInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WsPayMethodInfoActivity_ViewBinding(final WsPayMethodInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
    target.accountEt = Utils.findRequiredViewAsType(source, R.id.accountEt, "field 'accountEt'", EditText.class);
    // Only a click method is bound to this id, with no field, so just the view is kept for
    // detaching later.
    view = Utils.findRequiredView(source, R.id.bindingTv, "method 'onClicked'");
    bindingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WsPayMethodInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.accountEt = null;

    // Removing the listener drops this view's reference to the activity through the anonymous
    // handler.
    bindingTvView.setOnClickListener(null);
    bindingTvView = null;

    super.unbind();
  }
}
