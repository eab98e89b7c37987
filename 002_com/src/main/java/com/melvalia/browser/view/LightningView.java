package com.melvalia.browser.view;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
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
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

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
    /** Sent with each load: Do-Not-Track, and the identifying headers blanked, as the settings say. */
    @NonNull private final Map<String, String> mRequestHeaders = new HashMap<>();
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
        applyPreferences();
        final int touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            private float downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A drag up scrolls the page down and hides the bars; a drag down shows them.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downY = event.getY();
                } else if (event.getAction() == MotionEvent.ACTION_MOVE && Math.abs(event.getY() - downY) > touchSlop) {
                    mActivity.showToolbars(event.getY() > downY);
                }
                return false;
            }
        });
        mWebView.setWebViewClient(new LightningWebClient(activity, this));
        mWebView.setWebChromeClient(new LightningChromeClient(activity, this));
        mWebView.setDownloadListener(new LightningDownloadListener(activity));
        if (!TextUtils.isEmpty(url)) {
            loadUrl(url);
        }
    }

    /**
     * Applies the settings pages' choices to the web view and to the headers of its loads; the
     * browser calls it again when it returns from the settings screen.
     */
    public void applyPreferences() {
        WebSettings settings = mWebView.getSettings();
        // The text size dialog previews size s at 30 - 4s px; its default (3, 18 px) is 100%.
        settings.setTextZoom((30 - 4 * mPreferences.getTextSize()) * 100 / 18);
        settings.setUseWideViewPort(mPreferences.getWideViewPortEnabled());
        settings.setLoadWithOverviewMode(mPreferences.getOverViewModeEnabled());
        settings.setLayoutAlgorithm(mPreferences.getReflowEnabled()
                ? WebSettings.LayoutAlgorithm.NARROW_COLUMNS : WebSettings.LayoutAlgorithm.NORMAL);
        settings.setDefaultTextEncodingName(mPreferences.getTextEncoding());
        settings.setGeolocationEnabled(mPreferences.getLocationEnabled());
        boolean savePasswords = !mActivity.isIncognito() && mPreferences.getSavePasswordsEnabled();
        settings.setSavePassword(savePasswords);
        settings.setSaveFormData(savePasswords);
        settings.setJavaScriptCanOpenWindowsAutomatically(mPreferences.getWindowEnabled());
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, !mPreferences.getBlockThirdPartyCookiesEnabled());
        setRenderingMode(mPreferences.getRenderingMode());
        mRequestHeaders.clear();
        if (mPreferences.getDoNotTrackEnabled()) {
            mRequestHeaders.put("DNT", "1");
        }
        if (mPreferences.getRemoveIdentifyingHeadersEnabled()) {
            mRequestHeaders.put("X-Requested-With", "");
            mRequestHeaders.put("X-Wap-Profile", "");
        }
    }

    /**
     * Draws the page through a colour filter: 1 inverted, 2 grayscale, 3 inverted grayscale,
     * 4 increased contrast; 0 as it is.
     */
    private void setRenderingMode(int mode) {
        if (mode < 1 || mode > 4) {
            mWebView.setLayerType(View.LAYER_TYPE_NONE, null);
            return;
        }
        ColorMatrix matrix = new ColorMatrix();
        if (mode == 2 || mode == 3) {
            matrix.setSaturation(0);
        }
        if (mode == 1 || mode == 3) {
            matrix.postConcat(new ColorMatrix(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}));
        } else if (mode == 4) {
            matrix.set(new float[]{1.5f, 0, 0, 0, -64, 0, 1.5f, 0, 0, -64, 0, 0, 1.5f, 0, -64, 0, 0, 0, 1, 0});
        }
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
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
        mWebView.loadUrl(url, mRequestHeaders);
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
            HtmlStorageHelper.loadHtmlPage(mWebView, mRequestHeaders);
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
