/*
 * Holds the target fragment and the bound list view from construction until unbind, which removes
 * the item listener and drops both references. A second unbind throws IllegalStateException
 * because target is already null.
 */
package com.melvalia.browser.market.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taoling.browser.R;

/**
 * Wires item clicks on top_popluar_lv to TopPopularFragment.onclick. findRequiredView throws
 * if the layout lacks that view.
 */
public class TopPopularFragment_ViewBinding implements Unbinder {
  private TopPopularFragment target;

  /**
   * Kept so unbind can remove the listener it set.
   */
  private View clickView;

  @UiThread
  public TopPopularFragment_ViewBinding(final TopPopularFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_popluar_lv, "method 'onclick'");
    clickView = view;
    // an AdapterView takes item clicks only: setOnClickListener throws there
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Only the clicked row view reaches onclick; position and id are dropped.
        target.onclick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((AdapterView<?>) clickView).setOnItemClickListener(null);
    clickView = null;
  }
}
