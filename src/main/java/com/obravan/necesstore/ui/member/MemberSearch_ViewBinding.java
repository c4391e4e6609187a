/*
 * Binds MemberSearch's two EditText fields and sends search-button clicks to onClicked through a
 * debouncing listener. Repeated taps in quick succession then produce one search event rather than
 * several.
 */
package com.obravan.necesstore.ui.member;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class MemberSearch_ViewBinding implements Unbinder {
  private MemberSearch target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View searchBtnView;

  public MemberSearch_ViewBinding(MemberSearch target) {
    this(target, target);
  }

  public MemberSearch_ViewBinding(final MemberSearch target, View source) {
    this.target = target;

    View view;
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
    target.telEt = Utils.findRequiredViewAsType(source, R.id.telEt, "field 'telEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.searchBtn, "method 'onClicked'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MemberSearch target = this.target;
    // The target is nulled on the first unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.telEt = null;

    // Removing the listener drops its reference to the target, so the button no longer keeps the
    // search bar reachable or triggers searches.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
