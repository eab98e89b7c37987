/*
 * Display settings page with six on/off rows plus a dialog for text size. After the view is
 * created, onViewCreated binds the widgets and updateViews loads each stored flag into its
 * checkbox; a row tap flips that checkbox and writes the new state to dataManager at once. The
 * text size dialog shows a seek bar whose position runs opposite to the stored level, with a
 * preview line resized through TextSizeChangeListener and getTextSizeForLevel. It saves the level
 * only when OK is pressed. onDestroyView releases the binding.
 */
package com.melvalia.browser.settings.fg;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melvalia.browser.dialog.DialogUtils;
import com.taoling.browser.R;

public class DisplaySetFragment extends BaseSettingsFragment {

    public static final String TAG = DisplaySetFragment.class.getSimpleName();
    @BindView(R.id.tabs_in_drawer_cb) CheckBox mTabCb;
    @BindView(R.id.fullScreenOption_cb) CheckBox mFullOptionCb;
    @BindView(R.id.fullscreen_cb) CheckBox mFullCb;
    @BindView(R.id.wideViewPort_cb) CheckBox mWiderViewPortCb;
    @BindView(R.id.overViewMode_cb) CheckBox mOverViewModeCb;
    @BindView(R.id.reflow_cb) CheckBox mReflowCb;
    private Unbinder unbinder;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fg_display_set);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        updateViews();
    }

    /**
     * Copies stored flags into the checkboxes; it must run after binding because every line uses a
     * bound field.
     */
    private void updateViews() {
        mTabCb.setChecked(dataManager.getShowTabsInDrawer(true));
        mFullOptionCb.setChecked(dataManager.getFullScreenOptionEnabled());
        mFullCb.setChecked(dataManager.getFullScreenEnabled());
        mWiderViewPortCb.setChecked(dataManager.getWideViewPortEnabled());
        mOverViewModeCb.setChecked(dataManager.getOverViewModeEnabled());
        mReflowCb.setChecked(dataManager.getReflowEnabled());
    }

    @OnClick({
            R.id.tabs_in_drawer_layout,
            R.id.fullScreenOption_layout,
            R.id.fullscreen_layout,
            R.id.wideViewPort_layout,
            R.id.overViewMode_layout,
            R.id.reflow_layout,
            R.id.title_text_size_layout})
    public void click(View v) {
        // Dispatches on the tapped row's id. Each toggle case flips its checkbox first so
        // isChecked then returns the new state to save; for example, an unchecked full-screen box
        // becomes checked and setFullScreenEnabled(true) is stored.
        switch (v.getId()) {
            case R.id.tabs_in_drawer_layout:
                mTabCb.setChecked(!mTabCb.isChecked());
                mTabCb.invalidate();
                dataManager.setShowTabsInDrawer(mTabCb.isChecked());
                break;
            case R.id.fullScreenOption_layout:
                mFullOptionCb.setChecked(!mFullOptionCb.isChecked());
                mFullOptionCb.invalidate();
                dataManager.setFullScreenOptionEnabled(mFullOptionCb.isChecked());
                break;
            case R.id.fullscreen_layout:
                mFullCb.setChecked(!mFullCb.isChecked());
                mFullCb.invalidate();
                dataManager.setFullScreenEnabled(mFullCb.isChecked());
                break;
            case R.id.wideViewPort_layout:
                mWiderViewPortCb.setChecked(!mWiderViewPortCb.isChecked());
                mWiderViewPortCb.invalidate();
                dataManager.setWideViewPortEnabled(mWiderViewPortCb.isChecked());
                break;
            case R.id.overViewMode_layout:
                mOverViewModeCb.setChecked(!mOverViewModeCb.isChecked());
                mOverViewModeCb.invalidate();
                dataManager.setOverViewModeEnabled(mOverViewModeCb.isChecked());
                break;
            case R.id.reflow_layout:
                mReflowCb.setChecked(!mReflowCb.isChecked());
                mReflowCb.invalidate();
                dataManager.setReflowEnabled(mReflowCb.isChecked());
                break;
            case R.id.title_text_size_layout:
                showTextSizeDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the text size dialog from R.layout.dialog_seek_bar and appends a centred preview line
     * under the seek bar.
     */
    private void showTextSizeDialog() {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        LinearLayout container = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.dialog_seek_bar, null);
        final SeekBar seekbar = (SeekBar) container.findViewById(R.id.text_size_seekbar);
        // Preview text whose size follows the seek bar
        final TextView tv = new TextView(getActivity());
        tv.setText(R.string.untitled);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setGravity(Gravity.CENTER_HORIZONTAL);     //文字居中
        container.addView(tv);                         //将tv加入container容器中
        TextSizeChangeListener listener = new TextSizeChangeListener(tv);
        // The listener is attached before setProgress, so the initial position also resizes the
        // preview whenever it differs from the bar's starting progress.
        seekbar.setOnSeekBarChangeListener(listener);
        seekbar.setMax(5);
        // Seek bar position is 5 minus the stored level, so stored level 1 puts the bar at 4 and
        // the preview at getTextSizeForLevel(4), which is 26. OK saves 5 minus the final position,
        // and closing the dialog any other way saves nothing.
        seekbar.setProgress(5 - dataManager.getTextSize());
        dialog.setView(container);
        dialog.setTitle(R.string.title_text_size);
        dialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int whichButton) {
                dataManager.setTextSize(5 - seekbar.getProgress());
            }
        });
        AlertDialog alertDialog = dialog.show();
        DialogUtils.setupDialog(activity, alertDialog);
    }

    /**
     * Maps a seek bar position from 0 to 5 onto text sizes 10 to 30 in steps of 4, which
     * TextView.setTextSize treats as scaled pixels; any other value gives 18, the same as position
     * 2.
     */
    private static float getTextSizeForLevel(int value) {
        switch (value) {
            case 0:
                return 10;
            case 1:
                return 14;
            case 2:
                return 18;
            case 3:
                return 22;
            case 4:
                return 26;
            case 5:
                return 30;
            default:
                return 18;
        }
    }

    /**
     * Releases the ButterKnife binding with the view and nulls the handle; the null check covers a
     * view that was never bound.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override public String getPageName() {
        return TAG;
    }

    /**
     * Static, so it keeps no link to the fragment, only to the preview TextView it resizes.
     */
    private static class TextSizeChangeListener implements SeekBar.OnSeekBarChangeListener {
        private final TextView textView;

        public TextSizeChangeListener(TextView textView) {
            this.textView = textView;
        }

        /**
         * Runs for both user drags and programmatic setProgress calls, ignoring fromUser, so the
         * preview always matches the bar.
         */
        @Override public void onProgressChanged(SeekBar seekBar, int level, boolean fromUser) {
            textView.setTextSize(getTextSizeForLevel(level));
        }

        /**
         * Touch start and stop need no handling; resizing happens only on progress changes.
         */
        @Override public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }
}
