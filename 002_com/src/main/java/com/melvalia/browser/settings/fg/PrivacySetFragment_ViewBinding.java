/*
 * Connects a privacy settings fragment to its inflated layout. The constructor looks up nine check
 * boxes and one text view and stores them in the fragment's fields. It then hooks thirteen row
 * layouts so that each tap calls the fragment's click with the tapped row. The row views are also
 * kept here, so unbind can detach their listeners and drop every reference; after that the
 * fragment's view fields are null and a second unbind throws.
 */
package com.melvalia.browser.settings.fg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taoling.browser.R;

public class PrivacySetFragment_ViewBinding implements Unbinder {
  /**
   * Target of the bindings; it is null after unbind, which is how a repeated unbind is detected.
   */
  private PrivacySetFragment fragment;

  /**
   * Each row view below is held only so unbind can remove its click listener; none is read
   * anywhere else.
   */
  private View locationLayout;

  private View thirdPartyLayout;

  private View passwordLayout;

  private View doNotTrackLayout;

  private View removeHeadersLayout;

  private View cacheLayout;

  private View clearHistoryExitLayout;

  private View clearCookiesExitLayout;

  private View clearWebStorageExitLayout;

  private View clearCacheLayout;

  private View clearHistoryLayout;

  private View clearCookiesLayout;

  private View clearWebStorageLayout;

  @UiThread
  public PrivacySetFragment_ViewBinding(final PrivacySetFragment fragment, View source) {
    this.fragment = fragment;
    // Besides existing, the found view must be a CheckBox; a type mismatch also fails with an
    // exception that names the field.
    fragment.mlocationCb = Utils.findRequiredViewAsType(source, R.id.location_cb, "field 'mlocationCb'", CheckBox.class);
    fragment.mThirdCb = Utils.findRequiredViewAsType(source, R.id.third_party_cb, "field 'mThirdCb'", CheckBox.class);
    fragment.mPasswordCb = Utils.findRequiredViewAsType(source, R.id.password_cb, "field 'mPasswordCb'", CheckBox.class);
    fragment.mNotTrackCb = Utils.findRequiredViewAsType(source, R.id.do_not_track_cb, "field 'mNotTrackCb'", CheckBox.class);
    fragment.mRemoveHeaderCb = Utils.findRequiredViewAsType(source, R.id.remove_identifying_headers_cb, "field 'mRemoveHeaderCb'", CheckBox.class);
    // The only target that is not a check box, and it gets no click listener of its own.
    fragment.mRemoveHeaderResult = Utils.findRequiredViewAsType(source, R.id.remove_identifying_headers_result, "field 'mRemoveHeaderResult'", TextView.class);
    fragment.mCacheCb = Utils.findRequiredViewAsType(source, R.id.cache_cb, "field 'mCacheCb'", CheckBox.class);
    fragment.mClearHistoryExitCb = Utils.findRequiredViewAsType(source, R.id.clear_history_exit_cb, "field 'mClearHistoryExitCb'", CheckBox.class);
    fragment.mClearCookiesExitCb = Utils.findRequiredViewAsType(source, R.id.clear_cookies_exit_cb, "field 'mClearCookiesExitCb'", CheckBox.class);
    fragment.mClearWebExitCb = Utils.findRequiredViewAsType(source, R.id.clear_web_storage_exit_cb, "field 'mClearWebExitCb'", CheckBox.class);
    // One local is reused for every row: each block finds the view, stores it in its field, then
    // attaches the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.location_layout, "method 'click'");
    locationLayout = view;
    // The debouncing listener drops a click that follows another before the debounce resets, so a
    // fast double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All thirteen rows call the same method and pass the tapped row view, so the row's
        // identity travels only in that argument.
        fragment.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.third_party_layout, "method 'click'");
    thirdPartyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_layout, "method 'click'");
    passwordLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.do_not_track_layout, "method 'click'");
    doNotTrackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_identifying_headers_layout, "method 'click'");
    removeHeadersLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cache_layout, "method 'click'");
    cacheLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_history_exit_layout, "method 'click'");
    clearHistoryExitLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cookies_exit_layout, "method 'click'");
    clearCookiesExitLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_web_storage_exit_layout, "method 'click'");
    clearWebStorageExitLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.click(clickedView);
      }
    });
    // This row and the three after it have no check box bound here, unlike the nine rows above.
    view = Utils.findRequiredView(source, R.id.clear_cache_layout, "method 'click'");
    clearCacheLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_history_layout, "method 'click'");
    clearHistoryLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cookies_layout, "method 'click'");
    clearCookiesLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_web_storage_layout, "method 'click'");
    clearWebStorageLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.click(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacySetFragment target = this.fragment;
    // Fails on a second call because the target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    // Nulls the fragment's view fields so stale views can't be used once the layout is gone.
    target.mlocationCb = null;
    target.mThirdCb = null;
    target.mPasswordCb = null;
    target.mNotTrackCb = null;
    target.mRemoveHeaderCb = null;
    target.mRemoveHeaderResult = null;
    target.mCacheCb = null;
    target.mClearHistoryExitCb = null;
    target.mClearCookiesExitCb = null;
    target.mClearWebExitCb = null;
    // Each listener captures the fragment, so removing it before dropping the view stops the view
    // tree from keeping the fragment reachable.
    locationLayout.setOnClickListener(null);
    locationLayout = null;
    thirdPartyLayout.setOnClickListener(null);
    thirdPartyLayout = null;
    passwordLayout.setOnClickListener(null);
    passwordLayout = null;
    doNotTrackLayout.setOnClickListener(null);
    doNotTrackLayout = null;
    removeHeadersLayout.setOnClickListener(null);
    removeHeadersLayout = null;
    cacheLayout.setOnClickListener(null);
    cacheLayout = null;
    clearHistoryExitLayout.setOnClickListener(null);
    clearHistoryExitLayout = null;
    clearCookiesExitLayout.setOnClickListener(null);
    clearCookiesExitLayout = null;
    clearWebStorageExitLayout.setOnClickListener(null);
    clearWebStorageExitLayout = null;
    clearCacheLayout.setOnClickListener(null);
    clearCacheLayout = null;
    clearHistoryLayout.setOnClickListener(null);
    clearHistoryLayout = null;
    clearCookiesLayout.setOnClickListener(null);
    clearCookiesLayout = null;
    clearWebStorageLayout.setOnClickListener(null);
    clearWebStorageLayout = null;
  }
}
