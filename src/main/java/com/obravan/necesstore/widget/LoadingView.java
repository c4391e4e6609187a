/*
 * Wraps one content child and switches between it and three overlays (progress, error and empty)
 * according to the state passed to setState. The overlays are inflated on the first setState call,
 * which also takes child 0 as the normal content, so the content child must already be attached by
 * then. The last applied state decides which view counts as currently shown, skips repeated calls,
 * and is what SavedState carries across recreation. The error and empty layouts are searched by id
 * for a message text and an action button that the message setters and the reload listener use.
 */
package com.obravan.necesstore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obravan.necesstore.R;

import java.util.Arrays;
import java.util.List;

public class LoadingView extends FrameLayout {

    private View mProgressView;
    private View mErrorView;
    private View mEmptyView;
    /**
     * Content child captured in init and shown for NORMAL; it is null if the layout had no child
     * at that moment.
     */
    private View mView;
    private TextView mTextErrorMessage;
    /**
     * Default layouts, replaced only by non-zero resource ids from XML attributes.
     */
    private int mEmptyLayout = R.layout.view_empty;
    private int mErrorLayout = R.layout.view_error;
    private int mProgressLayout = R.layout.layout_loading;
    private OnReloadClickListener mOnReloadClickListener;
    /**
     * Null until the first setState; read by the no-op check, by getCurrentShowingView and by
     * onSaveInstanceState.
     */
    private State mLastState;

    public enum State {
        NORMAL, LOADING, ERROR, EMPTY
    }


    /**
     * Code-only construction reads no attributes, so the three default layouts are used.
     */
    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attr) {
        super(context, attr);
        initByAttributes(context, attr);
    }

    public LoadingView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        initByAttributes(context, attr);

    }

    public LoadingView(Context context, AttributeSet attr, int defStyle, int defStyleRes) {
        super(context, attr, defStyle, defStyleRes);
        initByAttributes(context, attr);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Parcelables not produced by this class go straight to the parent unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Replays the saved state through setState, which also inflates the overlays if they do
        // not exist yet.
        setState(ss.stateToSave);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.stateToSave = mLastState;
        return ss;
    }

    /**
     * Init LoadingView by xml attributes
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    private void initByAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LoadingView, 0, 0);

        if (attrs != null) {
            try {
                int progressId = ta.getResourceId(R.styleable.LoadingView_progressLayout, 0);
                // getResourceId returns the default 0 when the attribute is absent, and in that
                // case the default layout is kept.
                if (progressId > 0) {
                    mProgressLayout = progressId;
                }

                int errorId = ta.getResourceId(R.styleable.LoadingView_errorLayout, 0);
                if (errorId > 0) {
                    mErrorLayout = errorId;
                }

                int emptyId = ta.getResourceId(R.styleable.LoadingView_emptyLayout, 0);
                if (emptyId > 0) {
                    mEmptyLayout = emptyId;
                }

            } finally {
                ta.recycle();
            }
        }

    }

    /**
     * Overlays are inflated without attaching and then added on top of the content child with
     * match-parent params, so each covers the whole area. Child 0 must be read before these
     * addView calls, because afterwards index 0 would still be the content child only if one
     * existed.
     */
    private void init() {
        mView = getChildAt(0);
        mProgressView = LayoutInflater.from(getContext()).inflate(mProgressLayout, this, false);
        mErrorView = LayoutInflater.from(getContext()).inflate(mErrorLayout, this, false);
        mEmptyView = LayoutInflater.from(getContext()).inflate(mEmptyLayout, this, false);

        // Stays null when the error layout has no txt_message view, and the message setters then
        // throw.
        mTextErrorMessage = mErrorView.findViewById(R.id.txt_message);

        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mProgressView, lp);
        addView(mErrorView, lp);
        addView(mEmptyView, lp);
    }


    /**
     * sets error message in error layout
     *
     * @param message String
     */
    public void setTextErrorMessage(String message) {
        // Also throws before the first setState, because the reference is only filled in by init.
        if (mTextErrorMessage != null) {
            mTextErrorMessage.setText(message);
        } else {
            throw new IllegalStateException("You have to define view with id 'message' in error layout if you want set error message.");
        }
    }

    /**
     * sets error message in error layout
     *
     * @param resourceId String ResourceID
     */
    public void setTextErrorMessage(Integer resourceId) {
        if (mTextErrorMessage != null) {
            mTextErrorMessage.setText(resourceId);
        } else {
            throw new IllegalStateException("You have to define view with id 'message' in error layout if you want set error message.");
        }
    }

    /**
     * The three overlays are created together in init, so the progress view stands in for all of
     * them.
     */
    private boolean isInitNeeded() {
        return mProgressView == null;
    }

    /**
     * Set current View state
     *
     * @param state View.State
     */
    public void setState(final State state) {
        // A repeated state does nothing, so no fade is replayed.
        if (state == mLastState) {
            return;
        }

        if (isInitNeeded()) {
            init();
        }
        View previousView = getCurrentShowingView();
        View currentView = null;
        switch (state) {
            case LOADING:
                currentView = mProgressView;
                break;
            case ERROR:
                currentView = mErrorView;
                break;
            case NORMAL:
                currentView = mView;
                break;
            case EMPTY:
                currentView = mEmptyView;
                break;
            default:
                return;
        }

        // Direct switch with no animation when nothing was shown before or when the target is
        // LOADING. For example, a first setState(ERROR) shows the error view and hides the other
        // three, while LOADING to NORMAL fades the progress view out and the content in.
        if ((previousView == null || state == State.LOADING) && currentView != null) {
            currentView.setVisibility(View.VISIBLE);
            setViewsShownExcept(new View[]{currentView}, false, mProgressView, mErrorView, mView, mEmptyView);
        } else { //fade animation otherwise
            crossFadeViews(previousView, currentView);
            // Both views in the fade are excluded so that their visibility is set only by
            // crossFadeViews, and the other two are hidden.
            setViewsShownExcept(new View[]{previousView, currentView}, false, mProgressView, mErrorView, mView, mEmptyView);
        }
        mLastState = state;
    }

    private View getCurrentShowingView() {
        if (mLastState == null) {
            return null;
        }
        switch (mLastState) {
            case LOADING:
                return mProgressView;
            case ERROR:
                return mErrorView;
            case NORMAL:
                return mView;
            case EMPTY:
                return mEmptyView;
            default:
                return null;
        }

    }

    /**
     * Every non-null view in all that is not in views gets the visibility. INVISIBLE keeps the
     * view's layout space.
     */
    private void setViewsShownExcept(View[] views, boolean show, View... all) {
        List<View> viewsExcept = Arrays.asList(views);
        for (View view : all) {
            if (!viewsExcept.contains(view) && view != null) {
                view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }


    /**
     * Each view starts its platform fade animation and then has its visibility set to the end
     * value.
     */
    private void crossFadeViews(View hiddenView, View shownView) {
        hiddenView.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
        hiddenView.setVisibility(View.INVISIBLE);

        shownView.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        shownView.setVisibility(View.VISIBLE);
    }


    /**
     * sets reload button listener
     *
     * @param listener OnReloadClickListener
     */
    public void setOnReloadClickListener(OnReloadClickListener listener) {
        mOnReloadClickListener = listener;
        setListenerToButton(mErrorView.findViewById(R.id.btn_action));
        setListenerToButton(mEmptyView.findViewById(R.id.btn_action));
    }

    private void setListenerToButton(View view) {
        if (view != null) {
            // The lambda reads the field at click time, so both buttons call whichever listener
            // was set last.
            view.setOnClickListener(v -> mOnReloadClickListener.onReloadClick());
        }
    }

    /**
     * Callback that will be called when view is clicked
     */
    public interface OnReloadClickListener {
        void onReloadClick();
    }


    /**
     * Return true is loading state
     *
     * @return true if current state is LOADING
     */
    public boolean isLoading() {
        return mLastState == State.LOADING;
    }

     /**
      * Writes the parent state first and then the enum as a Serializable; the Parcel constructor
      * reads them back in the same order.
      */
     static class SavedState extends BaseSavedState {
        State stateToSave;


        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            this.stateToSave = (State) in.readSerializable();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeSerializable(this.stateToSave);
        }

        /**
         * Used by the framework to rebuild SavedState from the parcel during restore.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
