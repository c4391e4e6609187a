/*
 * Routes clicks on the discover page's search text and camera icon to the fragment's onClick
 * through debouncing listeners. On unbind it removes both listeners, and a second unbind throws.
 */
package com.obravan.necesstore.page.home.discover;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.fragment.BaseMVPFragment_ViewBinding;

public class SocialFragment_ViewBinding extends BaseMVPFragment_ViewBinding {
  private SocialFragment target;

  private View txtSearchView;

  private View imgCameraView;

  public SocialFragment_ViewBinding(final SocialFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the onClick method in
    // its message.
    view = Utils.findRequiredView(source, R.id.txt_search, "method 'onClick'");
    txtSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_camera, "method 'onClick'");
    imgCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes the check above reject a repeated unbind.
    target = null;

    txtSearchView.setOnClickListener(null);
    txtSearchView = null;
    imgCameraView.setOnClickListener(null);
    imgCameraView = null;

    super.unbind();
  }
}
