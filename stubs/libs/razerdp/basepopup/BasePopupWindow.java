// Stand-in for BasePopup 2.x (razerdp.basepopup), not served by any registry: a full-window android.widget.PopupWindow.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * As in 2.x, the constructor creates the content through onCreateContentView(), so subclasses can
 * look up their views right after super(context). The content sits on a dimmed full-window layer;
 * a tap on the layer outside the content, or Back, dismisses.
 */
public abstract class BasePopupWindow {
    private final Context mContext;
    private final FrameLayout mLayer;
    private final View mContentView;
    private final PopupWindow mPopupWindow;
    private int mGravity = Gravity.CENTER;

    public BasePopupWindow(Context context) {
        mContext = context;
        mLayer = new FrameLayout(context);
        mLayer.setBackgroundColor(0x8F000000);
        mLayer.setOnClickListener(v -> dismiss());
        mContentView = onCreateContentView();
        mContentView.setClickable(true);
        mLayer.addView(mContentView);
        mPopupWindow = new PopupWindow(mLayer, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setOnDismissListener(this::onDismiss);
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, mLayer, false);
    }

    public View findViewById(int id) {
        return mContentView.findViewById(id);
    }

    /**
     * The layer always covers the whole window, so aligning it to the content changes nothing.
     */
    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        return this;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public void showPopupWindow() {
        ((FrameLayout.LayoutParams) mContentView.getLayoutParams()).gravity = mGravity;
        Context context = mContext;
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        View decor = ((Activity) context).getWindow().getDecorView();
        mPopupWindow.showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0);
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    public void onDismiss() {
    }
}
