package com.melvalia.browser.market.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taoling.browser.R;

/**
 * Wires a debounced click on top_popluar_lv to TopPopularFragment.onclick. findRequiredView throws
 * if the layout lacks that view.
 */
public class TopPopularFragment_ViewBinding implements Unbinder {
  private TopPopularFragment target;

  private View clickView;

  @UiThread
  public TopPopularFragment_ViewBinding(final TopPopularFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_popluar_lv, "method 'onclick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A second unbind throws. Clearing the listener drops the view's reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
