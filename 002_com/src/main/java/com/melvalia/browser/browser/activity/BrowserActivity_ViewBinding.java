/*
 * Butter Knife view binding for BrowserActivity. The constructor finds each required view under
 * the given root by id and writes it straight into the activity's fields, and unbind sets those
 * fields back to null. The holder of this Unbinder must call unbind exactly once; a second call
 * throws.
 */
package com.melvalia.browser.browser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvalia.browser.view.SearchView;
import com.taoling.browser.R;

/**
 * Holds the activity only between construction and unbind; a null value marks the binding as
 * already cleared.
 */
public class BrowserActivity_ViewBinding implements Unbinder {
  private BrowserActivity target;

  @UiThread
  public BrowserActivity_ViewBinding(BrowserActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not the requested class,
    // so a changed layout fails here at bind time. The quoted field name only appears in that
    // error message.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mBrowserFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'mBrowserFrame'", FrameLayout.class);
    target.mDrawerLeft = Utils.findRequiredViewAsType(source, R.id.left_drawer, "field 'mDrawerLeft'", ViewGroup.class);
    target.mDrawerRight = Utils.findRequiredViewAsType(source, R.id.right_drawer, "field 'mDrawerRight'", ViewGroup.class);
    target.mUiLayout = Utils.findRequiredViewAsType(source, R.id.ui_layout, "field 'mUiLayout'", ViewGroup.class);
    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'mSearchBar'", RelativeLayout.class);
    target.mBottomNav = Utils.findRequiredViewAsType(source, R.id.bottom_nav, "field 'mBottomNav'", RelativeLayout.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a repeated unbind stops at the
    // null check above.
    this.target = null;

    target.mDrawerLayout = null;
    target.mBrowserFrame = null;
    target.mDrawerLeft = null;
    target.mDrawerRight = null;
    target.mUiLayout = null;
    target.mSearchBar = null;
    target.mBottomNav = null;
    target.mSearch = null;
  }
}
