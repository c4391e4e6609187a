/*
 * Wires PayActivity's five view fields from the layout and clears them on unbind; the one-argument
 * constructor searches the window's decor view.
 */
package com.obravan.necesstore.page.pay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.activity.BaseMVPActivity_ViewBinding;

public class PayActivity_ViewBinding extends BaseMVPActivity_ViewBinding {
    private PayActivity target;

    public PayActivity_ViewBinding(PayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayActivity_ViewBinding(PayActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails fast if the id is missing or the view has another type, naming the
        // field in the error.
        target.mPriceView = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPriceView'", TextView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", TextView.class);
        target.mRadioBtn = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'mRadioBtn'", RadioButton.class);
        target.mConfirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", Button.class);
    }

    @Override
    public void unbind() {
        PayActivity target = this.target;
        // unbind may run only once; a second call throws, since target is nulled before the fields
        // are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPriceView = null;
        target.mImageView = null;
        target.mTextView = null;
        target.mRadioBtn = null;
        target.mConfirm = null;

        // Parent bindings are released after this class's own fields, the reverse of the
        // constructor's order.
        super.unbind();
    }
}
