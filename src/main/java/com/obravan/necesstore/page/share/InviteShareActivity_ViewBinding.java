/*
 * Connects InviteShareActivity to its layout: the constructor fills the two TextView fields from
 * the source view and routes shareTv taps through a debouncing listener to onClicked, while unbind
 * clears the fields and the listener.
 */
package com.obravan.necesstore.page.share;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.activity.BaseMVPActivity_ViewBinding;

public class InviteShareActivity_ViewBinding extends BaseMVPActivity_ViewBinding {
    private InviteShareActivity target;

    /**
     * Held so unbind can remove the shareTv listener.
     */
    private View view2131231423;

    public InviteShareActivity_ViewBinding(InviteShareActivity target) {
        // Looks up views under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public InviteShareActivity_ViewBinding(final InviteShareActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws if the id is absent or not a TextView; the quoted label names the field in the
        // error.
        target.inviteContentTv = Utils.findRequiredViewAsType(source, R.id.inviteContentTv, "field 'inviteContentTv'", TextView.class);
        target.inviteNumTv = Utils.findRequiredViewAsType(source, R.id.inviteNumTv, "field 'inviteNumTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shareTv, "method 'onClicked'");
        view2131231423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        InviteShareActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inviteContentTv = null;
        target.inviteNumTv = null;

        view2131231423.setOnClickListener(null);
        view2131231423 = null;

        super.unbind();
    }
}
