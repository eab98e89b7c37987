/*
 * Connects the list view to DiscoverHotFragment.onclick. The constructor finds the required view
 * and registers an item-click listener that passes the clicked row's view on, and unbind removes
 * that listener.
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

public class DiscoverHotFragment_ViewBinding implements Unbinder {
  private DiscoverHotFragment target;

  private View listView;

  @UiThread
  public DiscoverHotFragment_ViewBinding(final DiscoverHotFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when R.id.list is absent; the string names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.list, "method 'onclick'");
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
    // A second unbind throws; the first one clears target, the listener and the stored view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;
  }
}
