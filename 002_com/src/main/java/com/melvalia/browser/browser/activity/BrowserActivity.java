package com.melvalia.browser.browser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.anthonycr.a.a_2;
import com.anthonycr.a.b_2;
import com.anthonycr.a.d_2;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.browser.TitleResolver;
import com.melvalia.browser.controller.UiController;
import com.melvalia.browser.dialog.DialogBuilder;
import com.melvalia.browser.storage.bookmark.BookmarkStore;
import com.melvalia.browser.storage.tab.TabManager;
import com.melvalia.browser.suggestion2.SuggestionProviderFactory;
import com.melvalia.browser.utils.ProxyManager;
import com.taoling.browser.R;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * The browser screen that MainActivity and IncognitoActivity extend. It is injected through
 * AppComponent.inject(BrowserActivity) and binds its views with BrowserActivity_ViewBinding.
 */
public class BrowserActivity extends ThemableBrowserActivity implements UiController {

    @Inject
    TabManager tabManager;
    @Inject
    BookmarkStore bookmarkStore;
    @Inject
    DialogBuilder dialogBuilder;
    @Inject
    TitleResolver titleResolver;
    @Inject
    SuggestionProviderFactory suggestionProviderFactory;
    @Inject
    ProxyManager proxyManager;

    DrawerLayout mDrawerLayout;
    FrameLayout mBrowserFrame;
    ViewGroup mDrawerLeft;
    ViewGroup mDrawerRight;
    ViewGroup mUiLayout;
    RelativeLayout mSearchBar;
    RelativeLayout mBottomNav;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrowserApp.getAppComponent().inject(this);
        setContentView(R.layout.activity_browser);
        ButterKnife.bind(this);
    }

    @Override
    public void openUrl(String url) {
    }

    @Override
    public void updateScrollY(int scrollY) {
    }

    public boolean isIncognito() {
        return false;
    }

    @NonNull
    public a_2 updateCookiePreference() {
        return a_2.a(new b_2() {
            @Override
            public void onSubscribe(@NonNull Object subscriber) {
                ((d_2) subscriber).a();
            }
        });
    }

    public void closeActivity() {
        closeBrowser();
    }

    public void updateHistory(@Nullable String action, @NonNull String url) {
    }

    protected boolean isPanicTrigger(Intent intent) {
        return false;
    }

    protected void panicClean() {
    }

    protected void handleNewIntent(Intent intent) {
    }

    protected void saveOpenTabs() {
    }

    protected void closeDrawers(Runnable runnable) {
        mDrawerLayout.closeDrawers();
        if (runnable != null) {
            runnable.run();
        }
    }

    protected void performExitCleanUp() {
    }

    protected void addItemToHistory(@Nullable String title, @NonNull String url) {
    }

    protected void closeBrowser() {
        finish();
    }
}
