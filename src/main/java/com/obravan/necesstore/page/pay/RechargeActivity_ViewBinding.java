/*
 * Finds RechargeActivity's three views and routes rechargeTv clicks to onClicked, and undoes both
 * on unbind.
 */
package com.obravan.necesstore.page.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.activity.BaseMVPActivity_ViewBinding;

public class RechargeActivity_ViewBinding extends BaseMVPActivity_ViewBinding {
    private RechargeActivity target;

    /**
     * Kept so unbind can remove the click listener even after target's fields are nulled.
     */
    private View rechargeTvView;

    public RechargeActivity_ViewBinding(RechargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // rechargeTv is looked up once and used both as a field and as the click source; a missing
        // id fails here with an error naming both.
        view = Utils.findRequiredView(source, R.id.rechargeTv, "field 'rechargeTv' and method 'onClicked'");
        target.rechargeTv = Utils.castView(view, R.id.rechargeTv, "field 'rechargeTv'", TextView.class);
        rechargeTvView = view;
        // DebouncingOnClickListener ignores further clicks until its reset runs on the main
        // thread, so a burst of taps reaches onClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicked(clicked);
            }
        });
        target.amountEt = Utils.findRequiredViewAsType(source, R.id.amountEt, "field 'amountEt'", EditText.class);
        target.payMethodList = Utils.findRequiredViewAsType(source, R.id.payMethodList, "field 'payMethodList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RechargeActivity target = this.target;
        // A second unbind throws, because target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rechargeTv = null;
        target.amountEt = null;
        target.payMethodList = null;

        rechargeTvView.setOnClickListener(null);
        rechargeTvView = null;

        super.unbind();
    }
}
