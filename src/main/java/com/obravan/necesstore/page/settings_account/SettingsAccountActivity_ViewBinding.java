/*
 * Connects SettingsAccountActivity to its layout: the constructor looks up the icon, nickname and
 * phone views into the activity's fields and routes taps on change_icon and submit to onClick,
 * while unbind reverses all of it. Lookups run at once, so the content view must already be set
 * when this is built.
 */
package com.obravan.necesstore.page.settings_account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.activity.BaseMVPActivity_ViewBinding;

public class SettingsAccountActivity_ViewBinding extends BaseMVPActivity_ViewBinding {
    private SettingsAccountActivity target;

    /**
     * Kept so unbind can detach the change_icon listener.
     */
    private View view2131230890;

    private View view2131231476;

    public SettingsAccountActivity_ViewBinding(SettingsAccountActivity target) {
        // Uses the window's decor view as the search root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public SettingsAccountActivity_ViewBinding(final SettingsAccountActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or of another type; the quoted text
        // names the field in that error.
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.image, "field 'mIcon'", ImageView.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mNickName'", EditText.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.change_icon, "method 'onClick'");
        view2131230890 = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap does not run
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
        view2131231476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SettingsAccountActivity target = this.target;
        // A second unbind fails here because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIcon = null;
        target.mNickName = null;
        target.mPhone = null;

        view2131230890.setOnClickListener(null);
        view2131230890 = null;
        view2131231476.setOnClickListener(null);
        view2131231476 = null;

        super.unbind();
    }
}
