/*
 * Looks up the splash screen's countdown text and privacy panel views by id, assigns them to the
 * activity, and clears them again on unbind. The one-argument constructor searches the window's
 * decor view. A missing id or a wrong view type throws during lookup, and unbind throws if it is
 * called a second time.
 */
package com.obravan.necesstore.page.splash;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.activity.BaseMVPActivity_ViewBinding;

public class SplashActivity_ViewBinding extends BaseMVPActivity_ViewBinding {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    // The string argument only names the field in the exception message when the lookup fails.
    target.vCountDownTime = Utils.findRequiredViewAsType(source, R.id.tv_countdown_time, "field 'vCountDownTime'", TextView.class);
    target.privacyProtectionContent = Utils.findRequiredViewAsType(source, R.id.privacyProtectionContent, "field 'privacyProtectionContent'", TextView.class);
    target.privacyProtectionNo = Utils.findRequiredViewAsType(source, R.id.privacyProtectionNo, "field 'privacyProtectionNo'", TextView.class);
    target.privacyProtectionOk = Utils.findRequiredViewAsType(source, R.id.privacyProtectionOk, "field 'privacyProtectionOk'", TextView.class);
    target.privacyProtectionLayout = Utils.findRequiredViewAsType(source, R.id.privacyProtectionLayout, "field 'privacyProtectionLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above instead of
    // touching the activity again.
    this.target = null;

    target.vCountDownTime = null;
    target.privacyProtectionContent = null;
    target.privacyProtectionNo = null;
    target.privacyProtectionOk = null;
    target.privacyProtectionLayout = null;

    // The base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
