/*
 * Root fragment: inflates the layout named by the class annotation, binds views with ButterKnife,
 * caches the application context and reaches the host activity's ToastManager.
 */
package com.obravan.necesstore.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.obravan.necesstore.annotation.AnnotationHelper;
import com.obravan.necesstore.base.activity.BaseCommonActivity;
import com.obravan.necesstore.utils.ToastManager;

public abstract class BaseFragment extends Fragment {
    protected Context mApplicationContext;

    @CallSuper
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout id is read from the class annotation, and the view is inflated without
        // attaching it, since the fragment manager attaches it.
        View view = inflater.inflate(AnnotationHelper.getLayoutId(getClass()), container, false);
        // Binding happens here, so the bound fields of every subclass are ready before
        // onViewCreated.
        ButterKnife.bind(this, view);
        mApplicationContext = requireContext().getApplicationContext();
        return view;
    }

    protected ToastManager getToastManager() {
        // The host must be a BaseCommonActivity, or the cast throws ClassCastException.
        return ((BaseCommonActivity) requireActivity()).getToastManager();
    }
}
