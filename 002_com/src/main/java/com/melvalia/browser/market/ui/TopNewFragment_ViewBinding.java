/*
 * Binds TopNewFragment to its list view. The constructor finds the view by id and attaches an
 * item-click listener. unbind detaches that listener and drops both references. unbind may run
 * only once; a second call throws IllegalStateException.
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
 * Routes item clicks on the list view to TopNewFragment.onclick.
 */
public class TopNewFragment_ViewBinding implements Unbinder {
  private TopNewFragment target;

  private View topNewListView;

  @UiThread
  public TopNewFragment_ViewBinding(final TopNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the string names this binding
    // in that error.
    view = Utils.findRequiredView(source, R.id.top_new_lv, "method 'onclick'");
    topNewListView = view;
    // an AdapterView takes item clicks only: setOnClickListener throws there
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View clickedView, int position, long id) {
        target.onclick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((AdapterView<?>) topNewListView).setOnItemClickListener(null);
    topNewListView = null;
  }
}
