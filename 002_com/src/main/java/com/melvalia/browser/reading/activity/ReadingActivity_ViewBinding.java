/*
 * Binds the title and body TextViews of a ReadingActivity from a view hierarchy with Butter
 * Knife's lookup helpers, and clears them again on unbind. The constructor does the lookups, and
 * unbind may follow it only once.
 */
package com.melvalia.browser.reading.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taoling.browser.R;

public class ReadingActivity_ViewBinding implements Unbinder {
	
	private ReadingActivity activity;

	@UiThread
	public ReadingActivity_ViewBinding(ReadingActivity activity, View view) {
		this.activity = activity;
		// findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
		// quoted field name appears in that error.
		activity.mTitle = Utils.findRequiredViewAsType(view, R.id.textViewTitle,"field 'mTitle'", TextView.class);
		activity.mBody = Utils.findRequiredViewAsType(view, R.id.textViewBody,"field 'mBody'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ReadingActivity activity = this.activity;
		// A second unbind finds the activity reference already cleared and throws.
		if (activity == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.activity = null;
			activity.mTitle = null;
			activity.mBody = null;
		}
	}
}
