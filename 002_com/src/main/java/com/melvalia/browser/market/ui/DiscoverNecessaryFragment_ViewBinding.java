/*
 * Connects the necessary_lv list to DiscoverNecessaryFragment.onclick. The constructor finds the
 * required view and registers an item-click listener that forwards the clicked row's view, and
 * unbind removes that listener.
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

public class DiscoverNecessaryFragment_ViewBinding implements Unbinder {
  private DiscoverNecessaryFragment target;

  private View listView;

  @UiThread
  public DiscoverNecessaryFragment_ViewBinding(final DiscoverNecessaryFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when R.id.necessary_lv is missing; the text names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.necessary_lv, "method 'onclick'");
    listView = view;
    // an AdapterView takes item clicks only: setOnClickListener throws there
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws; the first call clears target, the item-click listener and the
    // stored view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;
  }
}
