/*
 * Wires DisplaySetFragment to its layout. The constructor fills the fragment's six checkbox fields
 * from the source view and attaches a debouncing listener to each of seven rows, keeping each row
 * in a field. The listener calls the fragment's click method with the tapped row. unbind, allowed
 * once, nulls the checkbox fields, removes the row listeners and forgets the rows.
 */
package com.melvalia.browser.settings.fg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taoling.browser.R;

public class DisplaySetFragment_ViewBinding implements Unbinder {
  private DisplaySetFragment target;

  /**
   * Rows are remembered only so unbind can detach the listeners set on them.
   */
  private View tabsLayout;

  private View fullScreenOptionLayout;

  private View fullScreenLayout;

  private View wideViewPortLayout;

  private View overViewModeLayout;

  private View reflowLayout;

  private View titleTextSizeLayout;

  @UiThread
  public DisplaySetFragment_ViewBinding(final DisplaySetFragment target, View source) {
    this.target = target;

    // view serves as a scratch slot for each row as it is looked up.
    View view;
    target.mTabCb = Utils.findRequiredViewAsType(source, R.id.tabs_in_drawer_cb, "field 'mTabCb'", CheckBox.class);
    target.mFullOptionCb = Utils.findRequiredViewAsType(source, R.id.fullScreenOption_cb, "field 'mFullOptionCb'", CheckBox.class);
    target.mFullCb = Utils.findRequiredViewAsType(source, R.id.fullscreen_cb, "field 'mFullCb'", CheckBox.class);
    target.mWiderViewPortCb = Utils.findRequiredViewAsType(source, R.id.wideViewPort_cb, "field 'mWiderViewPortCb'", CheckBox.class);
    target.mOverViewModeCb = Utils.findRequiredViewAsType(source, R.id.overViewMode_cb, "field 'mOverViewModeCb'", CheckBox.class);
    target.mReflowCb = Utils.findRequiredViewAsType(source, R.id.reflow_cb, "field 'mReflowCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tabs_in_drawer_layout, "method 'click'");
    tabsLayout = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated taps before doClick forwards
    // the view to target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fullScreenOption_layout, "method 'click'");
    fullScreenOptionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fullscreen_layout, "method 'click'");
    fullScreenLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wideViewPort_layout, "method 'click'");
    wideViewPortLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.overViewMode_layout, "method 'click'");
    overViewModeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reflow_layout, "method 'click'");
    reflowLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The text size row uses the same click method; click opens the dialog for its id rather than
    // toggling a checkbox.
    view = Utils.findRequiredView(source, R.id.title_text_size_layout, "method 'click'");
    titleTextSizeLayout = view;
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
    DisplaySetFragment target = this.target;
    // Because target is cleared right after this check, a second unbind throws rather than nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment keeps no checkbox references once its view is destroyed.
    target.mTabCb = null;
    target.mFullOptionCb = null;
    target.mFullCb = null;
    target.mWiderViewPortCb = null;
    target.mOverViewModeCb = null;
    target.mReflowCb = null;

    // Detaching listeners breaks their hold on the fragment, since each anonymous listener
    // captures target.
    tabsLayout.setOnClickListener(null);
    tabsLayout = null;
    fullScreenOptionLayout.setOnClickListener(null);
    fullScreenOptionLayout = null;
    fullScreenLayout.setOnClickListener(null);
    fullScreenLayout = null;
    wideViewPortLayout.setOnClickListener(null);
    wideViewPortLayout = null;
    overViewModeLayout.setOnClickListener(null);
    overViewModeLayout = null;
    reflowLayout.setOnClickListener(null);
    reflowLayout = null;
    titleTextSizeLayout.setOnClickListener(null);
    titleTextSizeLayout = null;
  }
}
