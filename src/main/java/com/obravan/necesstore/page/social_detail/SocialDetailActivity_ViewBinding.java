/*
 * Binds the social detail activity's edit box, send view and like view by id, and releases them
 * again. The one-argument constructor looks them up in the window's decor view. unbind may run
 * once: it clears these fields and then the base bindings.
 */
package com.obravan.necesstore.page.social_detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.activity.BaseMVPActivity_ViewBinding;

public class SocialDetailActivity_ViewBinding extends BaseMVPActivity_ViewBinding {
  private SocialDetailActivity target;

  public SocialDetailActivity_ViewBinding(SocialDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SocialDetailActivity_ViewBinding(SocialDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEditText'", EditText.class);
    target.mSend = Utils.findRequiredViewAsType(source, R.id.send, "field 'mSend'", ImageView.class);
    target.mZan = Utils.findRequiredViewAsType(source, R.id.zan, "field 'mZan'", ImageView.class);
  }

  @Override
  public void unbind() {
    SocialDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mSend = null;
    target.mZan = null;

    super.unbind();
  }
}
