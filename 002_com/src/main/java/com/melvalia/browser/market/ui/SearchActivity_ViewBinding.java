/*
 * Binds each annotated field of SearchActivity to its view inside a source view, and clears those
 * fields later. The constructor looks up every view by id, checks its type and stores it in the
 * activity's field. unbind drops the activity reference and nulls every field. It can be unbound
 * only once, because a second unbind throws.
 */
package com.melvalia.browser.market.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvalia.browser.market.wedget.IndicateTabLayout;
import com.melvalia.browser.market.wedget.SearchTagView;
import com.taoling.browser.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private SearchActivity target;

  /**
   * findRequiredViewAsType throws IllegalStateException when an id is missing or the view has
   * another type, and the quoted field text only feeds that error message. Because the assignments
   * run in order, a failure leaves the fields before it already set.
   */
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_activity_edittext, "field 'searchEt'", EditText.class);
    target.clearIv = Utils.findRequiredViewAsType(source, R.id.search_activity_clear_icon, "field 'clearIv'", ImageView.class);
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_activity_search_icon, "field 'searchIv'", ImageView.class);
    target.searchLayoutLayout = Utils.findRequiredViewAsType(source, R.id.search_activity_hot_search_layout, "field 'searchLayoutLayout'", RelativeLayout.class);
    target.hotSearch = Utils.findRequiredViewAsType(source, R.id.search_activity_hot_search1, "field 'hotSearch'", RelativeLayout.class);
    target.appTab1 = Utils.findRequiredViewAsType(source, R.id.search_activity_hot_search_application1, "field 'appTab1'", TextView.class);
    target.appTab2 = Utils.findRequiredViewAsType(source, R.id.search_activity_hot_search_application2, "field 'appTab2'", TextView.class);
    target.appTab3 = Utils.findRequiredViewAsType(source, R.id.search_activity_hot_search_application3, "field 'appTab3'", TextView.class);
    target.appTab4 = Utils.findRequiredViewAsType(source, R.id.search_activity_hot_search_application4, "field 'appTab4'", TextView.class);
    target.appTab5 = Utils.findRequiredViewAsType(source, R.id.search_activity_hot_search_application5, "field 'appTab5'", TextView.class);
    target.appTab6 = Utils.findRequiredViewAsType(source, R.id.search_activity_hot_search_application6, "field 'appTab6'", TextView.class);
    target.appTab7 = Utils.findRequiredViewAsType(source, R.id.search_activity_hot_search_application7, "field 'appTab7'", TextView.class);
    target.appTab8 = Utils.findRequiredViewAsType(source, R.id.search_activity_hot_search_application8, "field 'appTab8'", TextView.class);
    target.appTab9 = Utils.findRequiredViewAsType(source, R.id.search_activity_hot_search_application9, "field 'appTab9'", TextView.class);
    target.appTab10 = Utils.findRequiredViewAsType(source, R.id.search_activity_hot_search_application10, "field 'appTab10'", TextView.class);
    target.appTab11 = Utils.findRequiredViewAsType(source, R.id.search_activity_hot_search_application11, "field 'appTab11'", TextView.class);
    target.appTab12 = Utils.findRequiredViewAsType(source, R.id.search_activity_hot_search_application12, "field 'appTab12'", TextView.class);
    // searchLaterLayout is declared as a plain View, so it needs no type check and uses
    // findRequiredView instead.
    target.searchLaterLayout = Utils.findRequiredView(source, R.id.search_activity_search_later_layout, "field 'searchLaterLayout'");
    target.searchTagView = Utils.findRequiredViewAsType(source, R.id.search_tag_view, "field 'searchTagView'", SearchTagView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.search_activity_tablayout, "field 'tabLayout'", IndicateTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.search_activity_viewpager, "field 'viewPager'", ViewPager.class);
    target.searchResultLayout = Utils.findRequiredViewAsType(source, R.id.search_activity_search_result_layout, "field 'searchResultLayout'", RelativeLayout.class);
    target.searchResultLv = Utils.findRequiredViewAsType(source, R.id.search_activity_search_lv, "field 'searchResultLv'", ListView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.search_activity_toolbar, "field 'titleLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clears every field bound in the constructor, so the activity no longer holds these views;
    // any use of them afterwards gets null.
    target.searchEt = null;
    target.clearIv = null;
    target.searchIv = null;
    target.searchLayoutLayout = null;
    target.hotSearch = null;
    target.appTab1 = null;
    target.appTab2 = null;
    target.appTab3 = null;
    target.appTab4 = null;
    target.appTab5 = null;
    target.appTab6 = null;
    target.appTab7 = null;
    target.appTab8 = null;
    target.appTab9 = null;
    target.appTab10 = null;
    target.appTab11 = null;
    target.appTab12 = null;
    target.searchLaterLayout = null;
    target.searchTagView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.searchResultLayout = null;
    target.searchResultLv = null;
    target.titleLayout = null;
  }
}
