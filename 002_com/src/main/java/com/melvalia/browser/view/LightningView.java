package com.melvalia.browser.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.anthonycr.a.r;
import com.hh.user.dto.WebUrlReplaceResp;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.browser.activity.BrowserActivity;
import com.melvalia.browser.constant.EncodingNames;
import com.melvalia.browser.dialog.DialogBuilder;
import com.melvalia.browser.download.HtmlStorageHelper;
import com.melvalia.browser.download.LightningDownloadListener;
import com.melvalia.browser.preference.AppPreferences;
import com.melvalia.browser.storage.history.SearchHistoryModel;
import com.melvalia.browser.url.UrlReplaceManager;
import com.melvalia.browser.utils.NetworkUtils;
import com.melvalia.browser.utils.ProxyManager;
import com.taoling.browser.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * One web tab: an X5 WebView in its WebContentView, or the home page while it has no URL.
 * LightningView_MembersInjector sets its fields.
 */
public class LightningView {

    @Inject
    AppPreferences mPreferences;
    @Inject
    DialogBuilder mDialogBuilder;
    @Inject
    ProxyManager mProxyUtils;
    @Inject
    SearchHistoryModel mSearchHisModel;

    @NonNull private final BrowserActivity mActivity;
    @NonNull private final WebContentView mContentView;
    @NonNull private final WebView mWebView;
    /** null while the tab shows the home page. */
    @Nullable private String mUrl;
    @Nullable private String mTitle;
    private boolean isForegroundTab;

    public LightningView(@NonNull BrowserActivity activity, @Nullable String url) {
        BrowserApp.getAppComponent().inject(this);
        mActivity = activity;
        mContentView = new WebContentView(activity, null);
        mWebView = new WebView(activity);
        mContentView.addView(mWebView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // An incognito tab keeps no site data.
        settings.setDomStorageEnabled(!activity.isIncognito());
        settings.setDatabaseEnabled(!activity.isIncognito());
        mWebView.setWebViewClient(new LightningWebClient(activity, this));
        mWebView.setWebChromeClient(new LightningChromeClient(activity, this));
        mWebView.setDownloadListener(new LightningDownloadListener(activity));
        if (!TextUtils.isEmpty(url)) {
            loadUrl(url);
        }
    }

    /**
     * The page title as the title setting shows it; the home page's name on the home page.
     */
    public String getTitle() {
        if (isShowingHome()) {
            return mActivity.getString(R.string.home_page);
        }
        String title = TextUtils.isEmpty(mTitle) ? mUrl : mTitle;
        return mContentView.resolveTitle(title, mUrl);
    }

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    public boolean isForegroundTab() {
        return isForegroundTab;
    }

    public void setForegroundTab(boolean foreground) {
        isForegroundTab = foreground;
        if (foreground) {
            mWebView.onResume();
        } else {
            mWebView.onPause();
        }
    }

    public boolean isShowingHome() {
        return mUrl == null;
    }

    /**
     * The view the screen shows for this tab's page (the home page is the screen's own).
     */
    @NonNull
    public View getView() {
        return mContentView;
    }

    @NonNull
    public WebView getWebView() {
        return mWebView;
    }

    /**
     * Loads the URL after the URL replace rules (the first rule whose regex matches the whole URL
     * gives its replacement); nothing loads while the chosen proxy is not ready.
     */
    public void loadUrl(@NonNull String url) {
        if (!mProxyUtils.isI2pReady(mActivity)) {
            return;
        }
        for (WebUrlReplaceResp.MatchRule rule : UrlReplaceManager.getInstance().getReplaceRules()) {
            if (!TextUtils.isEmpty(rule.replacePart) && UrlReplaceManager.matchesRegex(rule.regex, url)) {
                url = rule.replacePart;
                break;
            }
        }
        mUrl = url;
        mTitle = null;
        mWebView.loadUrl(url);
        mActivity.onTabUpdated(this);
    }

    /**
     * Loads a search's result page; the words go to the search history, except in incognito.
     */
    public void search(@NonNull String query, @NonNull String url) {
        if (!mActivity.isIncognito()) {
            mSearchHisModel.addSearch(query).a(r.e()).a();
        }
        loadUrl(url);
    }

    public void loadHomepage() {
        mWebView.stopLoading();
        mUrl = null;
        mTitle = null;
        mActivity.onTabUpdated(this);
    }

    /**
     * A page can always go back: through the web history, else to the home page.
     */
    public boolean canGoBack() {
        return !isShowingHome();
    }

    public void goBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            loadHomepage();
        }
    }

    public boolean canGoForward() {
        return isShowingHome() ? mWebView.getUrl() != null : mWebView.canGoForward();
    }

    /**
     * From the home page forward returns to the page the web view still holds.
     */
    public void goForward() {
        if (isShowingHome()) {
            if (mWebView.getUrl() != null) {
                mUrl = mWebView.getUrl();
                mTitle = mWebView.getTitle();
                mActivity.onTabUpdated(this);
            }
        } else {
            mWebView.goForward();
        }
    }

    public void reload() {
        if (!isShowingHome()) {
            mWebView.reload();
        }
    }

    public void findInPage(@NonNull String text) {
        mWebView.findAllAsync(text);
    }

    /**
     * A load that failed for want of network shows the start page HtmlService saved, if any.
     */
    void onReceivedError() {
        if (!NetworkUtils.isNetworkConnected() && new File(EncodingNames.OFFLINE_PAGE_PATH).exists()) {
            HtmlStorageHelper.loadHtmlPage(mWebView, new HashMap<String, String>());
        }
    }

    public void onDestroy() {
        mWebView.stopLoading();
        mWebView.destroy();
    }

    void onPageStarted(String url) {
        mUrl = url;
        mActivity.onTabUpdated(this);
    }

    void onPageFinished(String url) {
        mUrl = url;
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = mWebView.getTitle();
        }
        mActivity.onTabUpdated(this);
        mActivity.updateHistory(getTitle(), url);
    }

    void onReceivedTitle(String title) {
        mTitle = title;
        mActivity.onTabUpdated(this);
        if (mUrl != null) {
            mActivity.updateHistory(getTitle(), mUrl);
        }
    }
}
