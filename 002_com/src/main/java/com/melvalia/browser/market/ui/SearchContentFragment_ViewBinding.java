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
 * Wires clicks on the list view to onclick. findRequiredView throws if the id is not in the
 * layout.
 */
public class SearchContentFragment_ViewBinding implements Unbinder {
  private SearchContentFragment target;

  private View viewSearchContentListview;

  @UiThread
  public SearchContentFragment_ViewBinding(final SearchContentFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_content_listview, "method 'onclick'");
    viewSearchContentListview = view;
    // an AdapterView takes item clicks only: setOnClickListener throws there
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        target.onclick(v);
      }
    });
  }

  /**
   * May run once only; a second call throws. The listener is cleared so the view no longer holds
   * the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((AdapterView<?>) viewSearchContentListview).setOnItemClickListener(null);
    viewSearchContentListview = null;
  }
}
