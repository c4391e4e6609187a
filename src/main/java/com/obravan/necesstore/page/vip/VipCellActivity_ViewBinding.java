/*
 * Binds the views of the VIP project screen's layout to fields on a VipCellActivity and routes
 * taps on the status text to its onClicked method. The constructor runs first, after the base
 * binding, and looks up each view by id from the given root. unbind reverses this by nulling every
 * field and detaching the click listener. It may run only once per binding.
 */
package com.obravan.necesstore.page.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.activity.BaseMVPActivity_ViewBinding;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.smtt.sdk.WebView;

public class VipCellActivity_ViewBinding extends BaseMVPActivity_ViewBinding {
  /**
   * Held so unbind can null the activity's fields. It becomes null after unbind, which marks the
   * binding as cleared.
   */
  private VipCellActivity target;

  /**
   * Kept so unbind can remove the click listener it set on the status text view.
   */
  private View statusView;

  public VipCellActivity_ViewBinding(VipCellActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public VipCellActivity_ViewBinding(final VipCellActivity target, View source) {
    // The base class binds its own fields before this subclass binds its views.
    super(target, source);

    this.target = target;

    // Each required lookup fails with an error naming the field if the id is missing from the
    // layout or the view is not of the given type.
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", StandardGSYVideoPlayer.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.topRL = Utils.findRequiredViewAsType(source, R.id.topRL, "field 'topRL'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.introTv = Utils.findRequiredViewAsType(source, R.id.introTv, "field 'introTv'", TextView.class);
    target.allPersonNumTv = Utils.findRequiredViewAsType(source, R.id.allPersonNumTv, "field 'allPersonNumTv'", TextView.class);
    target.reachNumTv = Utils.findRequiredViewAsType(source, R.id.reachNumTv, "field 'reachNumTv'", TextView.class);
    target.totalAmountTv = Utils.findRequiredViewAsType(source, R.id.totalAmountTv, "field 'totalAmountTv'", TextView.class);
    target.reachAmountTv = Utils.findRequiredViewAsType(source, R.id.reachAmountTv, "field 'reachAmountTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.startTimeTv, "field 'startTimeTv'", TextView.class);
    target.sendTimeTv = Utils.findRequiredViewAsType(source, R.id.sendTimeTv, "field 'sendTimeTv'", TextView.class);
    // Looked up once without a type so the same view can serve both as the statusTv field and as
    // the holder of the click listener.
    View view = Utils.findRequiredView(source, R.id.statusTv, "field 'statusTv' and method 'onClicked'");
    target.statusTv = Utils.castView(view, R.id.statusTv, "field 'statusTv'", TextView.class);
    statusView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // rapid taps reach onClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked();
      }
    });
    target.total_num = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'total_num'", TextView.class);
    target.last_season_num = Utils.findRequiredViewAsType(source, R.id.last_season_num, "field 'last_season_num'", TextView.class);
    target.last_mouth_num = Utils.findRequiredViewAsType(source, R.id.last_mouth_num, "field 'last_mouth_num'", TextView.class);
    target.xcLl = Utils.findRequiredViewAsType(source, R.id.xcLl, "field 'xcLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VipCellActivity target = this.target;
    // A second call throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailPlayer = null;
    target.mWebView = null;
    target.topRL = null;
    target.imageView = null;
    target.nameTv = null;
    target.introTv = null;
    target.allPersonNumTv = null;
    target.reachNumTv = null;
    target.totalAmountTv = null;
    target.reachAmountTv = null;
    target.startTimeTv = null;
    target.sendTimeTv = null;
    target.statusTv = null;
    target.total_num = null;
    target.last_season_num = null;
    target.last_mouth_num = null;
    target.xcLl = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    statusView.setOnClickListener(null);
    statusView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
