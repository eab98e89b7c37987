/*
 * Butter Knife binding that sends clicks on the list view to EnvFragment.onclick through a
 * debouncing listener and removes that listener on unbind.
 */
package com.melvalia.browser.browser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taoling.browser.R;

public class EnvFragment_ViewBinding implements Unbinder {
  private EnvFragment target;

  /**
   * Kept so unbind can detach the listener it installed.
   */
  private View listViewClick;

  @UiThread
  public EnvFragment_ViewBinding(final EnvFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.list, "method 'onclick'");
    listViewClick = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    listViewClick.setOnClickListener(null);
    listViewClick = null;
  }
}
