/*
 * Connects ProductTraceProductItem's ImageView and four TextViews to the ids image, name, price,
 * cateTv and timeTv in a source view, and nulls those fields on unbind.
 */
package com.obravan.necesstore.ui.product_trace;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ProductTraceProductItem_ViewBinding implements Unbinder {
    private ProductTraceProductItem target;

    /**
     * Passing only the item makes it both the owner of the fields and the view searched.
     */
    public ProductTraceProductItem_ViewBinding(ProductTraceProductItem target) {
        this(target, target);
    }

    public ProductTraceProductItem_ViewBinding(ProductTraceProductItem target, View source) {
        this.target = target;

        // A missing or wrongly typed view throws here, naming the field.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.cateTv = Utils.findRequiredViewAsType(source, R.id.cateTv, "field 'cateTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductTraceProductItem target = this.target;
        // Clearing target before the fields means a repeated unbind hits the null check and throws
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.name = null;
        target.price = null;
        target.cateTv = null;
        target.timeTv = null;
    }
}
