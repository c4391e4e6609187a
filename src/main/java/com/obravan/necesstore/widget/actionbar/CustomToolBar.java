/*
 * Builds a three-slot toolbar (left, center, right) from a SetToolBar annotation: the annotation's
 * ToolBarStyle picks an ActionType for each slot, and each type becomes a matching item view
 * placed in that slot's frame. setStyleAnnotation must run first, since it creates the slot views
 * that the title, location and notification update methods look for. Taps on any slot are reported
 * to the listener with that slot's ActionType.
 */
package com.obravan.necesstore.widget.actionbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.widget.tool_bar.ToolBarBackItem;
import com.obravan.necesstore.widget.tool_bar.ToolBarBuy;
import com.obravan.necesstore.widget.tool_bar.ToolBarCamera;
import com.obravan.necesstore.widget.tool_bar.ToolBarLocationItem;
import com.obravan.necesstore.widget.tool_bar.ToolBarNotification;
import com.obravan.necesstore.widget.tool_bar.ToolBarSearchItem;
import com.obravan.necesstore.widget.tool_bar.ToolBarText;
import com.obravan.necesstore.widget.tool_bar.ToolBarTitle;

public class CustomToolBar extends LinearLayout {

    @BindView(R.id.root)
    LinearLayout   mRoot;
    @BindView(R.id.left_view)
    FrameLayout    mLeftRoot;
    @BindView(R.id.center_view)
    FrameLayout    mCenterRoot;
    @BindView(R.id.right_view)
    FrameLayout    mRightRoot;
    private View   mLeftView;
    private View   mCenterView;
    private View   mRightView;
    /**
     * Receives every slot tap; set it before the user can tap, because the slot click handlers
     * call it without a null check.
     */
    private OnActionClicked mClickListener;

    public CustomToolBar(Context context) {
        this(context, null);
    }

    public CustomToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this toolbar as root attaches the layout and returns the toolbar itself,
        // so the four frame fields are bound on this view.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.layout_custom_tool_bar, this));
    }

    public void setClickListener(OnActionClicked onActionClicked) {
        mClickListener = onActionClicked;
    }

    /**
     * Views are built before the title is applied, because initData casts the center view created
     * by initView.
     */
    public void setStyleAnnotation(SetToolBar toolBarT) {
        initView(toolBarT.style());
        initData(toolBarT);
    }

    /**
     * Clears the slot; a TITLE_WHITE slot makes the toolbar background transparent.
     */
    private View createAndBindViews(FrameLayout layout, final ActionType type) {
        layout.removeAllViews();
        ViewGroup v = null;
        switch (type) {
            case TITLE:
                v = new ToolBarTitle(getContext());
                break;
            case SEARCH:
                v = new ToolBarSearchItem(getContext());
                break;
            case LOCATION:
                v = new ToolBarLocationItem(getContext());
                break;
            case CAMERA:
                v = new ToolBarCamera(getContext());
                break;

            case CANCEL:
            case PUBLISH:
                // Reads the label as argument 0 and the color as argument 1; CANCEL passes -1 as
                // its color.
                v = new ToolBarText(getContext(), (String) type.getArgs()[0], (Integer) type.getArgs()[1]);
                break;
            case SHOP_CAR:
                v = new ToolBarBuy(getContext());
                break;

            case TITLE_WHITE:
                v = new ToolBarTitle(getContext(), ((Integer) type.getArgs()[0]).intValue());
                setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
                break;
            case BACK:
                v = new ToolBarBackItem(getContext());
                break;
            case BACK_WHITE:
                v = new ToolBarBackItem(getContext(), true);
                break;
            case NOTIFICATION:
                v = new ToolBarNotification(getContext());
                break;
            case NONE:
                // Returns before addView, so the slot stays empty and its view field becomes null;
                // the update methods below then do nothing for that slot.
                return null;
            default:
                break;
        }
        layout.addView(v);
        return v;
    }

    private void initData(SetToolBar toolBarT) {
        ToolBarStyle style = toolBarT.style();
        // Only a TITLE center slot gets a title here; a TITLE_WHITE center is left untitled by
        // this method.
        if (style.getCenterActionType() == ActionType.TITLE) {
            // A titleRes of -1 means no string resource was given, so the plain title text is used
            // instead.
            if (toolBarT.titleRes() != -1) {
                ((ToolBarTitle) mCenterView).setTitle(toolBarT.titleRes());
            } else {
                ((ToolBarTitle) mCenterView).setTitle(toolBarT.title());
            }
        }
    }

    private void initView(ToolBarStyle style) {
        // White unless a TITLE_WHITE slot built below makes it transparent.
        setBackgroundColor(getContext().getResources().getColor(R.color.page_bg_white));
        ActionType leftType = style.getLeftActionType();
        mLeftView = createAndBindViews(mLeftRoot, leftType);
        // The listener is attached whatever the type, so even a NONE slot reports NONE when its
        // frame is tapped.
        mLeftRoot.setOnClickListener(view -> mClickListener.onActionClicked(leftType));

        // The type is captured in a local so the lambda reports the type this style assigned to
        // the slot.
        ActionType centerType = style.getCenterActionType();
        mCenterView = createAndBindViews(mCenterRoot, centerType);
        mCenterRoot.setOnClickListener(view -> mClickListener.onActionClicked(centerType));

        ActionType rightType = style.getRightActionType();
        mRightView = createAndBindViews(mRightRoot, rightType);
        mRightRoot.setOnClickListener(view -> mClickListener.onActionClicked(rightType));

    }

    /**
     * Only a LOCATION left slot can show a location; for any other style the call does nothing.
     */
    public void updateLocation(String location) {
        if (mLeftView instanceof ToolBarLocationItem) {
            ((ToolBarLocationItem) mLeftView).updateLocation(location);
        }
    }

    /**
     * Shows or hides the notification item only when the right slot holds one.
     */
    public void updateNotification(boolean isShow){
        if(mRightView instanceof ToolBarNotification){
            ((ToolBarNotification) mRightView).update(isShow);
        }
    }

    /**
     * Works for both TITLE and TITLE_WHITE centers, since both build a ToolBarTitle.
     */
    public void setTitle(String title) {
        if(mCenterView instanceof ToolBarTitle){
            ((ToolBarTitle) mCenterView).setTitle(title);
        }
    }

    public interface OnActionClicked {
        void onActionClicked(ActionType type);
    }
}
