/*
 * Wires AdvancedSetFragment to its layout. The constructor looks up seven widgets into the
 * fragment's fields and gives each of seven tappable rows a debouncing listener that forwards to
 * the fragment's click method; the rows are kept in fields. unbind reverses this by nulling the
 * fragment's widget fields, detaching each row's listener and dropping the row references, and it
 * works only once per binding.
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

public class AdvancedSetFragment_ViewBinding implements Unbinder {
  private AdvancedSetFragment target;

  /**
   * The row fields exist so unbind can remove the listeners it set; they hold the same views that
   * target.click receives.
   */
  private View windowLayout;

  private View cookiesLayout;

  private View incognitoCookiesLayout;

  private View restoreLayout;

  private View textEncodingLayout;

  private View renderingModeLayout;

  private View urlContentsLayout;

  @UiThread
  public AdvancedSetFragment_ViewBinding(final AdvancedSetFragment target, View source) {
    this.target = target;

    // view is reused as a scratch reference for each row in turn.
    View view;
    target.mWindowCb = Utils.findRequiredViewAsType(source, R.id.window_cb, "field 'mWindowCb'", CheckBox.class);
    target.mCookiesCb = Utils.findRequiredViewAsType(source, R.id.cookies_cb, "field 'mCookiesCb'", CheckBox.class);
    target.mIngenorCookiesCb = Utils.findRequiredViewAsType(source, R.id.incognito_cookies_cb, "field 'mIngenorCookiesCb'", CheckBox.class);
    target.mRestoreCb = Utils.findRequiredViewAsType(source, R.id.restore_cb, "field 'mRestoreCb'", CheckBox.class);
    target.mEncodeingResult = Utils.findRequiredViewAsType(source, R.id.text_encoding_result, "field 'mEncodeingResult'", TextView.class);
    target.mRenderingResult = Utils.findRequiredViewAsType(source, R.id.rendering_mode_result, "field 'mRenderingResult'", TextView.class);
    target.mUrlContextResult = Utils.findRequiredViewAsType(source, R.id.url_contents_result, "field 'mUrlContextResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.window_layout, "method 'click'");
    windowLayout = view;
    // DebouncingOnClickListener is ButterKnife's filter against rapid repeated clicks. doClick
    // passes the row on, and click tells the rows apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cookies_layout, "method 'click'");
    cookiesLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.incognito_cookies_layout, "method 'click'");
    incognitoCookiesLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.restore_layout, "method 'click'");
    restoreLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_encoding_layout, "method 'click'");
    textEncodingLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rendering_mode_layout, "method 'click'");
    renderingModeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.url_contents_layout, "method 'click'");
    urlContentsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvancedSetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest means a repeated unbind fails at the check above instead of
    // touching cleared fields.
    this.target = null;

    // Dropping the widget fields leaves the fragment no references into the destroyed view.
    target.mWindowCb = null;
    target.mCookiesCb = null;
    target.mIngenorCookiesCb = null;
    target.mRestoreCb = null;
    target.mEncodeingResult = null;
    target.mRenderingResult = null;
    target.mUrlContextResult = null;

    // Each listener captures target, so it is detached before the row reference is dropped.
    windowLayout.setOnClickListener(null);
    windowLayout = null;
    cookiesLayout.setOnClickListener(null);
    cookiesLayout = null;
    incognitoCookiesLayout.setOnClickListener(null);
    incognitoCookiesLayout = null;
    restoreLayout.setOnClickListener(null);
    restoreLayout = null;
    textEncodingLayout.setOnClickListener(null);
    textEncodingLayout = null;
    renderingModeLayout.setOnClickListener(null);
    renderingModeLayout = null;
    urlContentsLayout.setOnClickListener(null);
    urlContentsLayout = null;
  }
}
