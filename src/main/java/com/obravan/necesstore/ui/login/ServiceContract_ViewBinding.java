/*
 * Binds ServiceContract's two view fields by id under a root view and clears them on unbind, which
 * may run only once.
 */
package com.obravan.necesstore.ui.login;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class ServiceContract_ViewBinding implements Unbinder {

    private ServiceContract target;

    public ServiceContract_ViewBinding(ServiceContract target) {
        this(target, target);
    }

    public ServiceContract_ViewBinding(ServiceContract target, View view) {
        this.target = target;
        // Each lookup throws, naming the field, if the id is absent or the view's type differs.
        target.mTextView = Utils.findRequiredViewAsType(view, R.id.text, "field 'mTextView'", TextView.class);
        target.mRadioButton = Utils.findRequiredViewAsType(view, R.id.radio_button, "field 'mRadioButton'", RadioButton.class);
    }

    @Override
    public void unbind() {
        ServiceContract target = this.target;
        // Throws on a second unbind; a null target means the fields were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextView = null;
        target.mRadioButton = null;
    }
}
