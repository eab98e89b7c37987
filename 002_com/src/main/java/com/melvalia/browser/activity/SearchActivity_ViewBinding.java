/*
 * Holds the ButterKnife view lookups for SearchActivity: the constructor fills the activity's
 * seven bound view fields from a root view, and unbind clears them again. Each field is looked up
 * by its layout id and cast to the field's type, so the layout must contain every id with a
 * matching view class.
 */
package com.melvalia.browser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dl7.tag.TagLayout;
import com.melvalia.browser.view.CustomListView;
import com.melvalia.browser.view.SearchView;
import com.taoling.browser.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * findRequiredViewAsType throws IllegalStateException naming the field when an id is absent from
   * source, so a layout missing any of these views fails at bind time.
   */
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.mSearchHistoryListView = Utils.findRequiredViewAsType(source, R.id.list_search_history, "field 'mSearchHistoryListView'", CustomListView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", SearchView.class);
    target.mSearchHistoryHead = Utils.findRequiredViewAsType(source, R.id.head_search_history, "field 'mSearchHistoryHead'", FrameLayout.class);
    target.mSearchListView = Utils.findRequiredViewAsType(source, R.id.list_search, "field 'mSearchListView'", ListView.class);
    target.mSearchBt = Utils.findRequiredViewAsType(source, R.id.search_bt, "field 'mSearchBt'", Button.class);
    target.mTagll = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'mTagll'", TagLayout.class);
    target.mHotll = Utils.findRequiredViewAsType(source, R.id.hot_search_ll, "field 'mHotll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchHistoryListView = null;
    target.mSearch = null;
    target.mSearchHistoryHead = null;
    target.mSearchListView = null;
    target.mSearchBt = null;
    target.mTagll = null;
    target.mHotll = null;
  }
}
