/*
 * Butterknife binding for EvaluateProduct. It finds the image, the name and five star views in
 * source, routes a click on any star to onClicked through a DebouncingOnClickListener, and fills
 * mStars with the stars in order star_1 to star_5. The star views are also kept in their own
 * fields so unbind can detach their click listeners.
 */
package com.obravan.necesstore.ui.evaluate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;

public class EvaluateProduct_ViewBinding implements Unbinder {
    private EvaluateProduct target;

    /**
     * Each of these five fields holds one star view, set in order star_1 to star_5, so unbind can
     * remove its listener.
     */
    private View view2131231460;
    private View view2131231461;
    private View view2131231462;
    private View view2131231463;
    private View view2131231464;

    public EvaluateProduct_ViewBinding(EvaluateProduct target) {
        this(target, target);
    }

    public EvaluateProduct_ViewBinding(final EvaluateProduct target, View source) {
        this.target = target;

        View view;
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
        target.mProductName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mProductName'", TextView.class);
        // findRequiredView throws if star_1 is missing, naming onClicked in the message.
        view = Utils.findRequiredView(source, R.id.star_1, "method 'onClicked'");
        view2131231460 = view;
        // The debouncing listener lets a fast burst of taps reach onClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicked(clicked);
            }
        });
        // Same wiring for star_2; star_3 to star_5 follow the same pattern.
        view = Utils.findRequiredView(source, R.id.star_2, "method 'onClicked'");
        view2131231461 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.star_3, "method 'onClicked'");
        view2131231462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.star_4, "method 'onClicked'");
        view2131231463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.star_5, "method 'onClicked'");
        view2131231464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicked(clicked);
            }
        });
        // The argument order sets the list order EvaluateProduct relies on: indexOf of a tapped
        // star gives 0 to 4. For example, star_3 gives 2, which lights three stars and sends a
        // count of 3. listFilteringNull never drops anything here, because each required lookup
        // throws rather than return null.
        target.mStars = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.star_1, "field 'mStars'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.star_2, "field 'mStars'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.star_3, "field 'mStars'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.star_4, "field 'mStars'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.star_5, "field 'mStars'", ImageView.class));
    }

    @Override
    public void unbind() {
        EvaluateProduct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mProductName = null;
        // The item's star list is dropped, but the star views stay reachable through the fields
        // kept above.
        target.mStars = null;

        // Listeners are removed through the kept references, so the views no longer call into the
        // unbound item.
        view2131231460.setOnClickListener(null);
        view2131231460 = null;
        view2131231461.setOnClickListener(null);
        view2131231461 = null;
        view2131231462.setOnClickListener(null);
        view2131231462 = null;
        view2131231463.setOnClickListener(null);
        view2131231463 = null;
        view2131231464.setOnClickListener(null);
        view2131231464 = null;
    }
}
