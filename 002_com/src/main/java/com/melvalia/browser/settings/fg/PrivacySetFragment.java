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

import com.anthonycr.a.r;
import com.melvalia.browser.dialog.DialogUtils;
import com.melvalia.browser.storage.tab.TabDatabase;
import com.melvalia.browser.utils.DeviceInfo;
import com.melvalia.browser.utils.ProxyManager;
import com.taoling.browser.R;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;

/**
 * Privacy settings page. Checkbox rows flip their box and persist the new state through
 * dataManager; the clear rows clear the cache, history, cookies or web storage at once, and the
 * proxy row picks the HTTP proxy through ProxyManager.
 */
public class PrivacySetFragment extends BaseSettingsFragment {

    public static final String TAG = PrivacySetFragment.class.getSimpleName();
    /**
     * The request headers that give the app away; the browser leaves them out when the option is on.
     */
    private static final String IDENTIFYING_HEADERS = "X-Requested-With, X-Wap-Profile";
    @BindView(R.id.location_cb) CheckBox mlocationCb;
    @BindView(R.id.third_party_cb) CheckBox mThirdCb;
    @BindView(R.id.password_cb) CheckBox mPasswordCb;
    @BindView(R.id.do_not_track_cb) CheckBox mNotTrackCb;
    @BindView(R.id.remove_identifying_headers_cb) CheckBox mRemoveHeaderCb;
    @BindView(R.id.remove_identifying_headers_result) TextView mRemoveHeaderResult;
    @BindView(R.id.cache_cb) CheckBox mCacheCb;
    @BindView(R.id.clear_history_exit_cb) CheckBox mClearHistoryExitCb;
    @BindView(R.id.clear_cookies_exit_cb) CheckBox mClearCookiesExitCb;
    @BindView(R.id.clear_web_storage_exit_cb) CheckBox mClearWebExitCb;
    private TextView mProxyResult;
    private ProxyManager proxyManager;
    private Unbinder unbinder;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fg_privacy_set);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The proxy row is not part of the generated binding.
        mProxyResult = (TextView) getView().findViewById(R.id.proxy_result);
        getView().findViewById(R.id.proxy_layout).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showProxyDialog();
            }
        });
        updateViews();
    }

    private void updateViews() {
        mlocationCb.setChecked(dataManager.getLocationEnabled());
        mThirdCb.setChecked(dataManager.getBlockThirdPartyCookiesEnabled());
        mPasswordCb.setChecked(dataManager.getSavePasswordsEnabled());
        mNotTrackCb.setChecked(dataManager.getDoNotTrackEnabled());
        mRemoveHeaderCb.setChecked(dataManager.getRemoveIdentifyingHeadersEnabled());
        mRemoveHeaderResult.setText(IDENTIFYING_HEADERS);
        mCacheCb.setChecked(dataManager.getClearCacheExit());
        mClearHistoryExitCb.setChecked(dataManager.getClearHistoryExitEnabled());
        mClearCookiesExitCb.setChecked(dataManager.getClearCookiesExitEnabled());
        mClearWebExitCb.setChecked(dataManager.getClearWebStorageExitEnabled());
        mProxyResult.setText(getResources().getStringArray(R.array.proxy_choices_array)[dataManager.getProxyChoice()]);
    }

    @OnClick({
            R.id.location_layout,
            R.id.third_party_layout,
            R.id.password_layout,
            R.id.do_not_track_layout,
            R.id.remove_identifying_headers_layout,
            R.id.cache_layout,
            R.id.clear_history_exit_layout,
            R.id.clear_cookies_exit_layout,
            R.id.clear_web_storage_exit_layout,
            R.id.clear_cache_layout,
            R.id.clear_history_layout,
            R.id.clear_cookies_layout,
            R.id.clear_web_storage_layout})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.location_layout:
                mlocationCb.setChecked(!mlocationCb.isChecked());
                dataManager.setLocationEnabled(mlocationCb.isChecked());
                break;
            case R.id.third_party_layout:
                mThirdCb.setChecked(!mThirdCb.isChecked());
                dataManager.setBlockThirdPartyCookiesEnabled(mThirdCb.isChecked());
                break;
            case R.id.password_layout:
                mPasswordCb.setChecked(!mPasswordCb.isChecked());
                dataManager.setSavePasswordsEnabled(mPasswordCb.isChecked());
                break;
            case R.id.do_not_track_layout:
                mNotTrackCb.setChecked(!mNotTrackCb.isChecked());
                dataManager.setDoNotTrackEnabled(mNotTrackCb.isChecked());
                break;
            case R.id.remove_identifying_headers_layout:
                mRemoveHeaderCb.setChecked(!mRemoveHeaderCb.isChecked());
                dataManager.setRemoveIdentifyingHeadersEnabled(mRemoveHeaderCb.isChecked());
                break;
            case R.id.cache_layout:
                mCacheCb.setChecked(!mCacheCb.isChecked());
                dataManager.setClearCacheExit(mCacheCb.isChecked());
                break;
            case R.id.clear_history_exit_layout:
                mClearHistoryExitCb.setChecked(!mClearHistoryExitCb.isChecked());
                dataManager.setClearHistoryExitEnabled(mClearHistoryExitCb.isChecked());
                break;
            case R.id.clear_cookies_exit_layout:
                mClearCookiesExitCb.setChecked(!mClearCookiesExitCb.isChecked());
                dataManager.setClearCookiesExitEnabled(mClearCookiesExitCb.isChecked());
                break;
            case R.id.clear_web_storage_exit_layout:
                mClearWebExitCb.setChecked(!mClearWebExitCb.isChecked());
                dataManager.setClearWebStorageExitEnabled(mClearWebExitCb.isChecked());
                break;
            case R.id.clear_cache_layout:
                WebView webView = new WebView(activity);
                webView.clearCache(true);
                webView.destroy();
                DeviceInfo.showMessage(activity, R.string.message_cleared);
                break;
            case R.id.clear_history_layout:
                new TabDatabase(activity.getApplication()).deleteHistory().a(r.e()).a();
                DeviceInfo.showMessage(activity, R.string.message_cleared);
                break;
            case R.id.clear_cookies_layout:
                CookieManager.getInstance().removeAllCookie();
                DeviceInfo.showMessage(activity, R.string.message_cleared);
                break;
            case R.id.clear_web_storage_layout:
                WebStorage.getInstance().deleteAllData();
                DeviceInfo.showMessage(activity, R.string.message_cleared);
                break;
            default:
                break;
        }
    }

    /**
     * A proxy whose app is missing is not kept: ensureProxyInstalled asks for the app and falls
     * back to no proxy. The kept choice is applied at once.
     */
    private void showProxyDialog() {
        final String[] choices = getResources().getStringArray(R.array.proxy_choices_array);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.http_proxy);
        builder.setSingleChoiceItems(choices, dataManager.getProxyChoice(), new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                int choice = ProxyManager.ensureProxyInstalled(which, activity);
                dataManager.setProxyChoice(choice);
                mProxyResult.setText(choices[choice]);
                if (proxyManager == null) {
                    proxyManager = new ProxyManager();
                }
                proxyManager.waitForI2p(activity);
                proxyManager.toggleProxy(activity);
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.show();
        DialogUtils.setupDialog(activity, dialog);
    }

    @Override public String getPageName() {
        return TAG;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
