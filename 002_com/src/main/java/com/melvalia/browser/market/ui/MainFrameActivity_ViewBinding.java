/*
 * Connects MainFrameActivity's annotated view fields to the views of its layout and releases them
 * again. The constructor looks up each id in the source view and assigns the typed result to the
 * matching field. unbind drops the activity reference and nulls every field, so the activity no
 * longer holds its views.
 */
package com.melvalia.browser.market.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvalia.browser.market.wedget.TabView;
import com.melvalia.browser.market.wedget.VerticalTextview;
import com.taoling.browser.R;

public class MainFrameActivity_ViewBinding implements Unbinder {
  private MainFrameActivity target;

  @UiThread
  public MainFrameActivity_ViewBinding(MainFrameActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the call throw, with
    // the field name in the message.
    target.keywordTv = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'keywordTv'", VerticalTextview.class);
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
    target.assistantIv = Utils.findRequiredViewAsType(source, R.id.assistant_iv, "field 'assistantIv'", ImageView.class);
    target.userinfoIv = Utils.findRequiredViewAsType(source, R.id.userinfo_iv, "field 'userinfoIv'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tabview, "field 'tabView'", TabView.class);
    target.mBackFrame = Utils.findRequiredViewAsType(source, R.id.back_frame, "field 'mBackFrame'", FrameLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.main_frame_search_title, "field 'searchLayout'", RelativeLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFrameActivity target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any repeated call fails at the check above; the local copy
    // still reaches the fields below.
    this.target = null;

    target.keywordTv = null;
    target.searchIv = null;
    target.assistantIv = null;
    target.userinfoIv = null;
    target.viewPager = null;
    target.tabView = null;
    target.mBackFrame = null;
    target.searchLayout = null;
    target.mContainer = null;
  }
}
