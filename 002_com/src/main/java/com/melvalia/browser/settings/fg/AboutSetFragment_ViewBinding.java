/*
 * Connects AboutSetFragment's version TextView to its layout. The constructor finds
 * R.id.version_result in the source view and assigns it to the fragment's field, and unbind
 * releases both that field and the stored fragment.
 */
package com.melvalia.browser.settings.fg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taoling.browser.R;

public class AboutSetFragment_ViewBinding implements Unbinder {
  private AboutSetFragment target;

  @UiThread
  public AboutSetFragment_ViewBinding(AboutSetFragment target, View source) {
    this.target = target;

    target.mVersionResult = Utils.findRequiredViewAsType(source, R.id.version_result, "field 'mVersionResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutSetFragment target = this.target;
    // Clearing target right after this check makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersionResult = null;
  }
}
