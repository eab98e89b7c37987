package com.melvalia.browser.browser.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anthonycr.a.a_2;
import com.anthonycr.a.b_2;
import com.anthonycr.a.d_2;
import com.anthonycr.a.r;
import com.anthonycr.a.u;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.browser.BrowserController;
import com.melvalia.browser.browser.TabModel;
import com.melvalia.browser.browser.TitleResolver;
import com.melvalia.browser.browser.fragment.BookmarksFragment;
import com.melvalia.browser.browser.fragment.TabsFragment;
import com.melvalia.browser.controller.UiController;
import com.melvalia.browser.database.HistoryItem;
import com.melvalia.browser.dialog.DialogBuilder;
import com.melvalia.browser.dialog.FunctionDialog;
import com.melvalia.browser.dialog.SwitchPageDialogFragment;
import com.melvalia.browser.reading.activity.ReadingActivity;
import com.melvalia.browser.storage.bookmark.BookmarkStore;
import com.melvalia.browser.storage.tab.TabManager;
import com.melvalia.browser.suggestion2.SuggestionAdapter;
import com.melvalia.browser.suggestion2.SuggestionProviderFactory;
import com.melvalia.browser.utils.DeviceInfo;
import com.melvalia.browser.utils.LbsEngine;
import com.melvalia.browser.utils.ProxyManager;
import com.melvalia.browser.view.IndexView;
import com.melvalia.browser.view.LightningView;
import com.melvalia.browser.view.SearchView;
import com.taoling.browser.R;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebStorage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * The browser screen that MainActivity and IncognitoActivity extend: the tabs, the search bar,
 * the bottom bar (back, forward, menu, tab switcher, home) and the home page. It is injected
 * through AppComponent.inject(BrowserActivity) and binds its views with
 * BrowserActivity_ViewBinding.
 */
public class BrowserActivity extends ThemableBrowserActivity implements UiController, BrowserController {

    static final String INTENT_PANIC_TRIGGER = "info.guardianproject.panic.action.TRIGGER";
    /** The open tabs' URLs, one a line (an empty line for a home page tab). */
    private static final String SAVED_TABS_FILE = "saved_tabs";
    /** The request code SearchNavigator and the history menu item start their screens with. */
    private static final int REQUEST_URL = 1;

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
    SearchView mSearch;

    private final TabModel tabModel = new TabModel();
    private IndexView mIndexView;
    private TextView mTabsButton;
    /** Full screen hid the bars while a page scrolled down. */
    private boolean mToolbarsHidden;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrowserApp.getAppComponent().inject(this);
        setContentView(R.layout.activity_browser);
        ButterKnife.bind(this);
        initSearchBar();
        initBottomNav();
        updateCookiePreference().a(r.e()).a();
        proxyManager.waitForI2p(this);

        if (!isIncognito() && preferences.getRestoreEnabled()) {
            restoreTabs();
        }
        if (tabModel.size() == 0) {
            newTab();
        }
        handleNewIntent(getIntent());

        LbsEngine.getInstance().start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        proxyManager.toggleProxy(this);
        // Back from the settings screen or another window (which shares the cookie manager).
        updateCookiePreference().a(r.e()).a();
        for (int i = 0; i < tabModel.size(); i++) {
            tabModel.getTab(i).applyPreferences();
        }
        boolean tabsInDrawer = preferences.getShowTabsInDrawer(true);
        if (tabsInDrawer && getSupportFragmentManager().findFragmentById(R.id.left_drawer) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.left_drawer, new TabsFragment()).commitAllowingStateLoss();
        }
        mDrawerLayout.setDrawerLockMode(tabsInDrawer ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED, mDrawerLeft);
        showToolbars(true);
        showCurrentTab();
    }

    /**
     * With full screen on, a page scrolled down hides the bars (and the status bar, when that
     * option is on too) until it scrolls up.
     */
    public void showToolbars(boolean show) {
        boolean hidden = !show && preferences.getFullScreenEnabled();
        getWindow().setFlags(hidden && preferences.getFullScreenOptionEnabled() ? WindowManager.LayoutParams.FLAG_FULLSCREEN : 0,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (hidden != mToolbarsHidden) {
            mToolbarsHidden = hidden;
            showCurrentTab();
        }
    }

    @Override
    protected void onDestroy() {
        for (int i = 0; i < tabModel.size(); i++) {
            tabModel.getTab(i).onDestroy();
        }
        if (mIndexView != null) {
            mIndexView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        LightningView tab = tabModel.getCurrentTab();
        if (mDrawerLayout.isDrawerOpen(mDrawerLeft) || mDrawerLayout.isDrawerOpen(mDrawerRight)) {
            mDrawerLayout.closeDrawers();
        } else if (tab != null && tab.canGoBack()) {
            tab.goBack();
        } else {
            closeActivity();
        }
    }

    /**
     * The address bar shows the page's title; a tap puts the page's address in it to edit, and
     * typed words list bookmark, history and engine rows. A picked row or the keyboard's go loads
     * the box's text as typed text.
     */
    private void initSearchBar() {
        final SuggestionAdapter suggestionAdapter = new SuggestionAdapter(this, false, isIncognito());
        mSearch.setAdapter(suggestionAdapter);
        mSearch.setOnPreFocusListener(new SearchView.PreFocusListener() {
            @Override
            public void onPreFocus() {
                LightningView tab = tabModel.getCurrentTab();
                if (tab != null) {
                    mSearch.setText(tab.getUrl(), false);
                }
                // History and the engine setting may have changed since the adapter read them.
                suggestionAdapter.loadSearchMode();
                suggestionAdapter.loadCachedSuggestions();
            }
        });
        mSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                searchFromBar();
            }
        });
        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId != EditorInfo.IME_ACTION_GO) {
                    return false;
                }
                searchFromBar();
                return true;
            }
        });
        mSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    showCurrentTab();
                }
            }
        });
    }

    /**
     * Leaves the address bar and loads its text (a picked row's address or words) as typed text.
     */
    private void searchFromBar() {
        String text = mSearch.getText().toString();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mSearch.getWindowToken(), 0);
        mSearch.clearFocus();
        if (!TextUtils.isEmpty(text)) {
            searchTheWeb(text);
        }
    }

    private void initBottomNav() {
        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        addNavButton(bar, getString(R.string.action_back), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LightningView tab = tabModel.getCurrentTab();
                if (tab != null && tab.canGoBack()) {
                    tab.goBack();
                }
            }
        });
        addNavButton(bar, getString(R.string.action_forward), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LightningView tab = tabModel.getCurrentTab();
                if (tab != null && tab.canGoForward()) {
                    tab.goForward();
                }
            }
        });
        addNavButton(bar, getString(R.string.action_menu), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionDialog.show(BrowserActivity.this, 1);
            }
        });
        mTabsButton = addNavButton(bar, "1", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwitchPageDialogFragment.show(BrowserActivity.this, null);
            }
        });
        addNavButton(bar, getString(R.string.action_home), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LightningView tab = tabModel.getCurrentTab();
                if (tab != null) {
                    tab.loadHomepage();
                }
            }
        });
        mBottomNav.addView(bar, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private TextView addNavButton(LinearLayout bar, String label, View.OnClickListener listener) {
        TextView button = new TextView(this);
        button.setText(label);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(listener);
        bar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        return button;
    }

    /**
     * The shared home page, made the first time a tab shows it.
     */
    private IndexView getIndexView() {
        if (mIndexView == null) {
            mIndexView = new IndexView(this);
            mIndexView.setUIController(this);
        }
        return mIndexView;
    }

    /**
     * Shows the foreground tab's page (or the home page) with its title in the search bar; the
     * home page has its own search box, so the bar hides there.
     */
    private void showCurrentTab() {
        LightningView tab = tabModel.getCurrentTab();
        if (tab == null) {
            return;
        }
        View content = tab.isShowingHome() ? getIndexView() : tab.getView();
        if (content.getParent() != mBrowserFrame) {
            mBrowserFrame.removeAllViews();
            if (content.getParent() != null) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            mBrowserFrame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mSearchBar.setVisibility(tab.isShowingHome() || mToolbarsHidden ? View.GONE : View.VISIBLE);
        mBottomNav.setVisibility(!tab.isShowingHome() && mToolbarsHidden ? View.GONE : View.VISIBLE);
        if (!mSearch.hasFocus()) {
            mSearch.setText(tab.isShowingHome() ? "" : tab.getTitle(), false);
        }
        mTabsButton.setText(String.valueOf(tabModel.size()));
    }

    /**
     * A tab's page, title or URL changed; the screen follows when it is the foreground tab.
     */
    public void onTabUpdated(@NonNull LightningView tab) {
        if (tab.isForegroundTab()) {
            showCurrentTab();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_URL && resultCode == RESULT_OK && data != null) {
            String text = data.getStringExtra("key_url");
            if (!TextUtils.isEmpty(text)) {
                searchTheWeb(text);
            }
        }
    }

    /**
     * Loads typed text in the current tab: a URL as it is (http:// added when it has no scheme),
     * other words as a search with the chosen engine, which the tab keeps in the search history.
     */
    public void searchTheWeb(@NonNull String text) {
        String query = text.trim();
        String url;
        if (!query.contains(" ") && (query.contains("://") || query.startsWith("about:"))) {
            url = query;
        } else if (!query.contains(" ") && Patterns.WEB_URL.matcher(query).matches()) {
            url = "http://" + query;
        } else {
            try {
                url = suggestionProviderFactory.createProvider().getSearchUrl() + URLEncoder.encode(query, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return;
            }
            if (tabModel.getCurrentTab() != null) {
                tabModel.getCurrentTab().search(query, url);
                return;
            }
        }
        loadUrl(url);
    }

    @Override
    public void openUrl(String url) {
        loadUrl(url);
    }

    @Override
    public void updateScrollY(int scrollY) {
    }

    @Override
    public void loadUrl(@NonNull String url) {
        LightningView tab = tabModel.getCurrentTab();
        if (tab == null) {
            newTab(url);
        } else {
            tab.loadUrl(url);
        }
    }

    @Override
    public void reload() {
        LightningView tab = tabModel.getCurrentTab();
        if (tab != null) {
            tab.reload();
        }
    }

    @Override
    public void addTab(@NonNull HistoryItem item) {
        newTab(item.getUrl());
    }

    public TabModel getTabsManager() {
        return tabModel;
    }

    public TabModel getTabModel() {
        return tabModel;
    }

    /**
     * Opens a new tab with the home page and brings it to the front.
     */
    public void newTab() {
        newTab(null);
    }

    public void addNewTab() {
        newTab();
    }

    private void newTab(@Nullable String url) {
        LightningView tab = new LightningView(this, null);
        switchToTab(tabModel.add(tab));
        if (!TextUtils.isEmpty(url)) {
            tab.loadUrl(url);
        }
    }

    public void switchToTab(int index) {
        if (index < 0 || index >= tabModel.size()) {
            return;
        }
        tabModel.setCurrentIndex(index);
        showCurrentTab();
    }

    /**
     * Closes the tab at index; closing the last one leaves a new home page tab.
     */
    public void closeTab(int index) {
        if (index < 0 || index >= tabModel.size()) {
            return;
        }
        tabModel.remove(index).onDestroy();
        if (tabModel.size() == 0) {
            newTab();
        } else {
            showCurrentTab();
        }
    }

    public void closeAllTabs() {
        while (tabModel.size() > 0) {
            tabModel.remove(0).onDestroy();
        }
        newTab();
    }

    public SwitchPageDialogFragment getSwitchPageDialog() {
        return (SwitchPageDialogFragment) getSupportFragmentManager().findFragmentByTag("SwitchPageDialogFragment");
    }

    /**
     * Shows the bookmarks in the right drawer.
     */
    public void openBookmarks() {
        if (getSupportFragmentManager().findFragmentById(R.id.right_drawer) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.right_drawer, new BookmarksFragment())
                    .commitAllowingStateLoss();
        }
        mDrawerLayout.openDrawer(mDrawerRight);
    }

    public BookmarkStore getBookmarkStore() {
        return bookmarkStore;
    }

    public void addBookmark(String title, String url) {
        bookmarkStore.addBookmark(title, url).a(r.e()).a(new u<Boolean>() {
            @Override
            public void onItem(@Nullable Boolean item) {
            }
        });
    }

    /**
     * Asks for the text and highlights it in the current page.
     */
    public void findInPage() {
        final EditText input = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle(R.string.action_find)
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LightningView tab = tabModel.getCurrentTab();
                        String text = input.getText().toString();
                        if (tab != null && !TextUtils.isEmpty(text)) {
                            tab.findInPage(text);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void openReaderMode(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(this, ReadingActivity.class);
        intent.putExtra("ReadingUrl", url);
        startActivity(intent);
    }

    public void copyLink(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("label", url));
        DeviceInfo.showToast(this, R.string.message_link_copied);
    }

    /**
     * Puts a launcher shortcut that opens the tab's page in this browser.
     */
    public void addToHomeScreen(LightningView tab) {
        if (tab == null || TextUtils.isEmpty(tab.getUrl())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tab.getUrl()), this, getClass());
        String title = TextUtils.isEmpty(tab.getTitle()) ? getString(R.string.untitled) : tab.getTitle();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pinShortcut(intent, title, tab.getUrl());
        } else {
            Intent add = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            add.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
            add.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
            add.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                    Intent.ShortcutIconResource.fromContext(this, R.mipmap.ic_launcher));
            sendBroadcast(add);
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void pinShortcut(Intent intent, String title, String url) {
        ShortcutManager manager = getSystemService(ShortcutManager.class);
        if (manager != null && manager.isRequestPinShortcutSupported()) {
            manager.requestPinShortcut(new ShortcutInfo.Builder(this, url)
                    .setShortLabel(title)
                    .setIcon(Icon.createWithResource(this, R.mipmap.ic_launcher))
                    .setIntent(intent)
                    .build(), null);
        }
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
        return intent != null && INTENT_PANIC_TRIGGER.equals(intent.getAction());
    }

    /**
     * A panic trigger closes every tab, wipes what browsing left behind and ends the screen.
     */
    protected void panicClean() {
        closeAllTabs();
        tabManager.deleteHistory().a(r.e()).a();
        CookieManager.getInstance().removeAllCookie();
        WebStorage.getInstance().deleteAllData();
        getFileStreamPath(SAVED_TABS_FILE).delete();
        finish();
    }

    /**
     * A VIEW intent opens its URL in a new tab.
     */
    protected void handleNewIntent(Intent intent) {
        if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getDataString() != null) {
            newTab(intent.getDataString());
        }
    }

    /**
     * Keeps the open tabs' URLs for the next start (when restoring is on).
     */
    protected void saveOpenTabs() {
        File file = getFileStreamPath(SAVED_TABS_FILE);
        if (!preferences.getRestoreEnabled()) {
            file.delete();
            return;
        }
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < tabModel.size(); i++) {
            String url = tabModel.getTab(i).getUrl();
            lines.append(url == null ? "" : url).append('\n');
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(lines.toString().getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void restoreTabs() {
        File file = getFileStreamPath(SAVED_TABS_FILE);
        if (!file.exists()) {
            return;
        }
        List<String> urls = new ArrayList<>();
        try {
            FileInputStream in = new FileInputStream(file);
            try {
                byte[] bytes = new byte[(int) file.length()];
                int read = 0;
                while (read < bytes.length) {
                    int n = in.read(bytes, read, bytes.length - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
                for (String line : new String(bytes, 0, read, "UTF-8").split("\n", -1)) {
                    urls.add(line);
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return;
        }
        // split leaves one empty string after the last newline.
        for (int i = 0; i < urls.size() - 1; i++) {
            newTab(urls.get(i));
        }
    }

    public void closeDrawers(Runnable runnable) {
        mDrawerLayout.closeDrawers();
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Clears what the exit settings ask for: cache, history, cookies, web storage.
     */
    protected void performExitCleanUp() {
        LightningView tab = tabModel.getCurrentTab();
        if (preferences.getClearCacheExit() && tab != null) {
            tab.getWebView().clearCache(true);
        }
        if (preferences.getClearHistoryExitEnabled()) {
            tabManager.deleteHistory().a(r.e()).a();
        }
        if (preferences.getClearCookiesExitEnabled()) {
            CookieManager.getInstance().removeAllCookie();
        }
        if (preferences.getClearWebStorageExitEnabled()) {
            WebStorage.getInstance().deleteAllData();
        }
    }

    /**
     * Records the visit in the browsing history.
     */
    protected void addItemToHistory(@Nullable String title, @NonNull String url) {
        if (url.startsWith("about:")) {
            return;
        }
        tabManager.visitHistoryItem(url, title == null ? "" : title).a(r.e()).a();
    }

    protected void closeBrowser() {
        mBrowserFrame.removeAllViews();
        performExitCleanUp();
        finish();
    }
}
