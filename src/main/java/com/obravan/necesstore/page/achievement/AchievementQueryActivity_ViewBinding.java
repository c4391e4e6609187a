/*
 * Binds the three views that AchievementQueryActivity uses, and releases them. The views are
 * looked up by id in the given source view after the base binding runs; unbind clears them once.
 */
package com.obravan.necesstore.page.achievement;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.activity.BaseMVPActivity_ViewBinding;
import com.obravan.necesstore.widget.ArcView;

public class AchievementQueryActivity_ViewBinding extends BaseMVPActivity_ViewBinding {
	private AchievementQueryActivity target;

	public AchievementQueryActivity_ViewBinding(AchievementQueryActivity target) {
		// Without an explicit source, the window's decor view is the root searched for the ids.
		this(target, target.getWindow().getDecorView());
	}

	public AchievementQueryActivity_ViewBinding(AchievementQueryActivity target, View source) {
		super(target, source);

		this.target = target;

		target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
		target.inCreCount = Utils.findRequiredViewAsType(source, R.id.inCreCount, "field 'inCreCount'", TextView.class);
		target.arcView = Utils.findRequiredViewAsType(source, R.id.arcView, "field 'arcView'", ArcView.class);
	}

	@Override
	public void unbind() {
		AchievementQueryActivity target = this.target;
		// target is set to null below, so calling unbind a second time throws here.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.count = null;
		target.inCreCount = null;
		target.arcView = null;

		// The base bindings are released only after this class's own fields have been cleared.
		super.unbind();
	}
}
