/*
 * Advanced browser settings page with four on/off rows and three single-choice dialogs. Once the
 * view exists, onViewCreated binds the widgets and updateViews copies every stored value from
 * dataManager into the checkboxes and labels. Each row tap goes to click, which either flips a
 * checkbox and writes the new state back at once, or opens a dialog that saves the selection on
 * tap and mirrors it into the matching label. The urlContents array filled by updateViews is
 * reused by showUrlContentsDialog, so that dialog relies on the view having been set up.
 * onDestroyView releases the binding.
 */
package com.melvalia.browser.settings.fg;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melvalia.browser.constant.EncodingNames;
import com.melvalia.browser.dialog.DialogUtils;
import com.taoling.browser.R;

import java.util.Arrays;

public class AdvancedSetFragment extends BaseSettingsFragment {

    public static final String TAG = AdvancedSetFragment.class.getSimpleName();
    @BindView(R.id.window_cb) CheckBox mWindowCb;
    @BindView(R.id.cookies_cb) CheckBox mCookiesCb;
    @BindView(R.id.incognito_cookies_cb) CheckBox mIngenorCookiesCb;
    @BindView(R.id.restore_cb) CheckBox mRestoreCb;
    @BindView(R.id.text_encoding_result) TextView mEncodeingResult;
    @BindView(R.id.rendering_mode_result) TextView mRenderingResult;
    @BindView(R.id.url_contents_result) TextView mUrlContextResult;
    /**
     * Labels for the URL-contents setting, indexed by the stored URL content index; filled in
     * updateViews and shared with showUrlContentsDialog.
     */
    private String[] urlContents;
    /**
     * Handle from ButterKnife.bind, kept so onDestroyView can clear the bound views; null before
     * binding and after release.
     */
    private Unbinder unbinder;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fg_advanced_set);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first because updateViews dereferences every bound field.
        unbinder = ButterKnife.bind(this, view);
        updateViews();
    }

    private void updateViews() {
        // Stored rendering modes 0 to 4 map to labels in the same order as the options in
        // showRenderingModeDialog; any other value leaves the label text as it was.
        int renderMode = dataManager.getRenderingMode();
        switch (renderMode) {
            case 0:
                mRenderingResult.setText(getString(R.string.name_normal));
                break;
            case 1:
                mRenderingResult.setText(getString(R.string.name_inverted));
                break;
            case 2:
                mRenderingResult.setText(getString(R.string.name_grayscale));
                break;
            case 3:
                mRenderingResult.setText(getString(R.string.name_inverted_grayscale));
                break;
            case 4:
                mRenderingResult.setText(getString(R.string.name_increase_contrast));
                break;
            default:
                break;
        }
        mEncodeingResult.setText(dataManager.getTextEncoding());
        urlContents = getResources().getStringArray(R.array.url_content_array);
        // The stored index is used directly, so it has to lie within urlContents; for example
        // index 1 shows the array's second label.
        int urlContextsIndex = dataManager.getUrlContentIndex();
        mUrlContextResult.setText(urlContents[urlContextsIndex]);
        mWindowCb.setChecked(dataManager.getWindowEnabled());
        mCookiesCb.setChecked(dataManager.getCookiesEnabled());
        mIngenorCookiesCb.setChecked(dataManager.getIncognitoCookiesEnabled());
        mRestoreCb.setChecked(dataManager.getRestoreEnabled());

    }

    /**
     * All seven rows share this handler, which dispatches on the tapped view's id.
     */
    @OnClick({
            R.id.window_layout,
            R.id.cookies_layout,
            R.id.incognito_cookies_layout,
            R.id.restore_layout,
            R.id.text_encoding_layout,
            R.id.rendering_mode_layout,
            R.id.url_contents_layout})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.window_layout:
                // The checkbox is flipped before it is read, so the value saved is the new state:
                // an unchecked box becomes checked and setWindowEnabled(true) is stored. The other
                // three toggle cases follow the same order.
                mWindowCb.setChecked(!mWindowCb.isChecked());
                mWindowCb.invalidate();
                dataManager.setWindowEnabled(mWindowCb.isChecked());
                break;
            case R.id.cookies_layout:
                mCookiesCb.setChecked(!mCookiesCb.isChecked());
                mCookiesCb.invalidate();
                dataManager.setCookiesEnabled(mCookiesCb.isChecked());
                break;
            case R.id.incognito_cookies_layout:
                mIngenorCookiesCb.setChecked(!mIngenorCookiesCb.isChecked());
                mIngenorCookiesCb.invalidate();
                dataManager.setIncognitoCookiesEnabled(mIngenorCookiesCb.isChecked());
                break;
            case R.id.restore_layout:
                mRestoreCb.setChecked(!mRestoreCb.isChecked());
                mRestoreCb.invalidate();
                dataManager.setRestoreEnabled(mRestoreCb.isChecked());
                break;
            case R.id.text_encoding_layout:
                showTextEncodingDialog();
                break;
            case R.id.rendering_mode_layout:
                showRenderingModeDialog();
                break;
            case R.id.url_contents_layout:
                showUrlContentsDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Offers the five rendering modes as a single-choice list with the stored mode preselected.
     * Tapping an item saves its index and updates the label right away, while the OK button,
     * having no listener, only closes the dialog.
     */
    private void showRenderingModeDialog() {
        // 渲染模式
        final String title = getResources().getString(R.string.rendering_mode);
        String normal = activity.getString(R.string.name_normal);
        String inverted = activity.getString(R.string.name_inverted);
        String grayscale = activity.getString(R.string.name_grayscale);
        String invertedGrayscale = activity.getString(R.string.name_inverted_grayscale);
        String increaseContrast = activity.getString(R.string.name_increase_contrast);
        // Array position is the value stored: picking the third entry, grayscale, saves mode 2.
        final String[] colors = {normal, inverted, grayscale, invertedGrayscale, increaseContrast};
        int checkItme = dataManager.getRenderingMode();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setSingleChoiceItems(colors, checkItme, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                dataManager.setRenderingMode(which);
                switch (which) {
                    case 0:
                        mRenderingResult.setText(getString(R.string.name_normal));
                        break;
                    case 1:
                        mRenderingResult.setText(getString(R.string.name_inverted));
                        break;
                    case 2:
                        mRenderingResult.setText(getString(R.string.name_grayscale));
                        break;
                    case 3:
                        mRenderingResult.setText(getString(R.string.name_inverted_grayscale));
                        break;
                    case 4:
                        mRenderingResult.setText(getString(R.string.name_increase_contrast));
                        break;
                    default:
                        break;
                }
            }
        });
        builder.setPositiveButton(getResources().getString(R.string.action_ok), null);
        AlertDialog dialog = builder.show();
        DialogUtils.setupDialog(activity, dialog);
    }

    /**
     * Lists EncodingNames.TEXT_ENCODINGS and preselects the stored encoding. Unlike the other
     * dialogs, it saves the chosen encoding string itself rather than its index.
     */
    private void showTextEncodingDialog() {
        // 文本编码
        final String title = getResources().getString(R.string.text_encoding);
        final String[] encodeTypes = EncodingNames.TEXT_ENCODINGS;
        // indexOf returns -1 when the stored encoding is not in the list, which AlertDialog treats
        // as no item checked.
        int checkItem = Arrays.asList(encodeTypes).indexOf(dataManager.getTextEncoding());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setSingleChoiceItems(EncodingNames.TEXT_ENCODINGS, checkItem, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                dataManager.setTextEncoding(EncodingNames.TEXT_ENCODINGS[which]);
                mEncodeingResult.setText(EncodingNames.TEXT_ENCODINGS[which]);
            }
        });
        builder.setPositiveButton(getResources().getString(R.string.action_ok), null);
        AlertDialog dialog = builder.show();
        DialogUtils.setupDialog(activity, dialog);
    }

    /**
     * Reuses the urlContents labels from updateViews, preselects the stored index and saves the
     * tapped position as the new index.
     */
    private void showUrlContentsDialog() {
        // URL内容展示
        final String title = getResources().getString(R.string.url_contents);
        int checkitem = dataManager.getUrlContentIndex();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setSingleChoiceItems(urlContents, checkitem, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                dataManager.setUrlContentIndex(which);
                // The label changes only for a position inside urlContents; the index itself is
                // saved before this check.
                if (which < urlContents.length) {
                    mUrlContextResult.setText(urlContents[which]);
                }
            }
        });
        builder.setPositiveButton(getResources().getString(R.string.action_ok), null);
        AlertDialog dialog = builder.show();
        DialogUtils.setupDialog(activity, dialog);
    }

    @Override public String getPageName() {
        return TAG;
    }

    /**
     * Releases the ButterKnife binding when the view goes away and nulls the handle, so the check
     * also covers a view that was never bound.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
