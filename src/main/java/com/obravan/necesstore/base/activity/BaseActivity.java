/*
 * Base activity that inflates the layout id read from the class annotation and registers itself in
 * ActivityStack. It then runs navigation injection and ButterKnife binding, so subclasses find
 * their bound fields filled once super.onCreate returns.
 */
package com.obravan.necesstore.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.obravan.necesstore.animation.RunTransitionAnimation;
import com.obravan.necesstore.annotation.AnnotationHelper;
import com.obravan.necesstore.navigation.NavigationManager;
import com.obravan.necesstore.utils.ToastManager;

@RunTransitionAnimation
public abstract class BaseActivity extends AppCompatActivity {

    private ToastManager mToastManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AnnotationHelper.getLayoutId(getClass()));
        // Registers this activity so the stack count reflects it; it is removed again in
        // BaseCommonActivity.finish or onDestroy.
        ActivityStack.getInstance().onCreate(this);
        mToastManager = ToastManager.getInstance();
        NavigationManager.getInstance().autoInject(this);
        // Must come after setContentView, since binding looks up views in the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    protected int getColorInt(int resId) {
        return getResources().getColor(resId);
    }

    /**
     * Returns the manager fetched in onCreate, so it is null if called before onCreate.
     */
    public ToastManager getToastManager() {
        return mToastManager;
    }
}
