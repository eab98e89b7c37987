/*
 * Fills and clears the activity's three view fields. The constructor finds each view by id in the
 * source view and casts it to the field's type. findRequiredViewAsType throws if a view is missing
 * or has the wrong type, and the quoted field name goes into that error message. unbind nulls the
 * fields and may run only once per binding.
 */
package com.melvalia.browser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvalia.browser.view.TitleBar;
import com.taoling.browser.R;

public class DownloadManagerActivity_ViewBinding implements Unbinder {
  private DownloadManagerActivity activity;

  @UiThread
  public DownloadManagerActivity_ViewBinding(DownloadManagerActivity activity, View source) {
    this.activity = activity;

    activity.mDescription = Utils.findRequiredViewAsType(source, R.id.hard_disk_description, "field 'mDescription'", TextView.class);
    activity.mListView = Utils.findRequiredViewAsType(source, R.id.stick_list, "field 'mListView'", ListView.class);
    activity.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadManagerActivity activity = this.activity;
    // The reference is cleared just after this check, so a second unbind call throws here.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mDescription = null;
    activity.mListView = null;
    activity.mTitleBar = null;
  }
}
