/*
 * Binds the activity's two RecyclerView fields to views found by id and clears them again on
 * unbind. This works on top of the base activity binding.
 */
package com.obravan.necesstore.page.myProject;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.activity.BaseMVPActivity_ViewBinding;

public class MyProjectActivity_ViewBinding extends BaseMVPActivity_ViewBinding {
  private MyProjectActivity target;

  public MyProjectActivity_ViewBinding(MyProjectActivity target) {
    // With no explicit root view, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyProjectActivity_ViewBinding(MyProjectActivity target, View source) {
    super(target, source);
    this.target = target;

    target.recyler1 = Utils.findRequiredViewAsType(source, R.id.recyler1, "field 'recyler1'", RecyclerView.class);
    target.recyler2 = Utils.findRequiredViewAsType(source, R.id.recyler2, "field 'recyler2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyProjectActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyler1 = null;
    target.recyler2 = null;

    // This class clears its own fields before the base class releases its bindings.
    super.unbind();
  }
}
