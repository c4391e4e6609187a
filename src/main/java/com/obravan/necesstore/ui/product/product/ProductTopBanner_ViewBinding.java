/*
 * Binds ProductTopBanner's pager and indicator fields to their views by ID, and clears them again
 * on unbind.
 */
package com.obravan.necesstore.ui.product.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ProductTopBanner_ViewBinding implements Unbinder {
    private ProductTopBanner target;

    @UiThread
    public ProductTopBanner_ViewBinding(ProductTopBanner target) {
        // Uses the banner itself as the view tree to search.
        this(target, target);
    }

    @UiThread
    public ProductTopBanner_ViewBinding(ProductTopBanner target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing or the view has another type, with
        // the quoted field name in the message.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductTopBanner target = this.target;
        // A second unbind call throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mIndicator = null;
    }
}
