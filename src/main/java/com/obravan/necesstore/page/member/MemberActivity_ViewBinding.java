/*
 * Connects MemberActivity's three view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the search root. unbind
 * works once only: it nulls target, and a second call throws IllegalStateException.
 */
package com.obravan.necesstore.page.member;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.activity.BaseMVPActivity_ViewBinding;
import com.obravan.necesstore.widget.ArcView;

public class MemberActivity_ViewBinding extends BaseMVPActivity_ViewBinding {
  private MemberActivity target;

  public MemberActivity_ViewBinding(MemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberActivity_ViewBinding(MemberActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type, so the layout
    // must contain all three.
    target.arcView = Utils.findRequiredViewAsType(source, R.id.arcView, "field 'arcView'", ArcView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.inCreCount = Utils.findRequiredViewAsType(source, R.id.inCreCount, "field 'inCreCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is nulled.
    MemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arcView = null;
    target.count = null;
    target.inCreCount = null;

    super.unbind();
  }
}
