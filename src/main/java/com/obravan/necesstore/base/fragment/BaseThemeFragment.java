/*
 * Fragment base that reapplies its own status bar colour and toolbar annotation to the host
 * activity whenever its view is created or it is shown again. It forwards location and
 * notification updates to a BaseThemeActivity host.
 */
package com.obravan.necesstore.base.fragment;

import android.os.Bundle;
import android.view.View;

import com.obravan.necesstore.annotation.AnnotationHelper;
import com.obravan.necesstore.annotation.SetStatusBar;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseCommonActivity;
import com.obravan.necesstore.base.activity.BaseThemeActivity;
import com.obravan.necesstore.utils.NotificationUtils;

@SetStatusBar
public abstract class BaseThemeFragment extends BaseFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStatusBar();
        initActionBar();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown again after being hidden, the fragment reapplies its bar settings, since another
        // fragment in the same host may have changed them.
        if (!hidden) {
            initStatusBar();
            initActionBar();
        }
    }

    private void initStatusBar() {
        ((BaseCommonActivity)requireActivity()).initStatusBarColor(AnnotationHelper.getStatusBarColorRes(this));
    }

    private void initActionBar() {
        SetToolBar actionBar = AnnotationHelper.getActionStyle(this);
        // Without its own toolbar annotation the fragment leaves the activity's bar as it is. With
        // one, the activity can still keep its own annotation.
        if (actionBar != null) ((BaseCommonActivity)requireActivity()).initToolBarByFragment(actionBar);
    }

    /**
     * The host must be a BaseThemeActivity for these casts to succeed.
     */
    protected void upLocation(String locationInfo) {
        ((BaseThemeActivity)requireActivity()).updateLocation(locationInfo);
    }

    protected void upNotification(NotificationUtils.Event event) {
        ((BaseThemeActivity)requireActivity()).updateNotification(event);
    }
}
