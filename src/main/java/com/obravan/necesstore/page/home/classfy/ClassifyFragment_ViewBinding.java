/*
 * Wires the category fragment's index recycler view and routes clicks on the search text and
 * message icon to its onClick, each through a debouncing listener. unbind clears the view field
 * and both listeners, and throws if called twice.
 */
package com.obravan.necesstore.page.home.classfy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.fragment.BaseMVPFragment_ViewBinding;

public class ClassifyFragment_ViewBinding extends BaseMVPFragment_ViewBinding {
  private ClassifyFragment target;

  private View txtSearchView;

  private View imgMessageView;

  public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws at bind time if the layout lacks this id or the view is not a RecyclerView.
    target.mIndexRecyclerView = Utils.findRequiredViewAsType(source, R.id.index_recycler_view, "field 'mIndexRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_search, "method 'onClick'");
    txtSearchView = view;
    // The debouncing listener drops further taps until the current click has been handled, so a
    // quick double tap opens one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_message, "method 'onClick'");
    imgMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexRecyclerView = null;

    // The listeners are removed before the references are dropped, so these views no longer call
    // into the fragment.
    txtSearchView.setOnClickListener(null);
    txtSearchView = null;
    imgMessageView.setOnClickListener(null);
    imgMessageView = null;

    super.unbind();
  }
}
