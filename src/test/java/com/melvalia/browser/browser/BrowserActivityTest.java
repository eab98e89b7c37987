package com.melvalia.browser.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;

import com.hh.user.dto.WebUrlReplaceResp;
import com.melvalia.browser.IncognitoActivity;
import com.melvalia.browser.MainActivity;
import com.melvalia.browser.StandInServer;
import com.melvalia.browser.activity.BrowseHistoryActivity;
import com.melvalia.browser.activity.SearchActivity;
import com.melvalia.browser.browser.activity.BrowserActivity;
import com.melvalia.browser.browser.activity.EnvActivity;
import com.melvalia.browser.constant.EncodingNames;
import com.melvalia.browser.data.search.SearchSuggestion;
import com.melvalia.browser.database.HistoryItem;
import com.melvalia.browser.dialog.FunctionDialog;
import com.melvalia.browser.dialog.SwitchPageDialogFragment;
import com.melvalia.browser.storage.history.SearchHistoryDatabase;
import com.melvalia.browser.settings.activity.SettingActivity;
import com.melvalia.browser.settings.fg.AdvancedSetFragment;
import com.melvalia.browser.settings.fg.DisplaySetFragment;
import com.melvalia.browser.settings.fg.PrivacySetFragment;
import com.melvalia.browser.reading.activity.ReadingActivity;
import com.melvalia.browser.url.UrlReplaceManager;
import com.melvalia.browser.utils.SearchNavigator;
import com.melvalia.browser.view.IndexView;
import com.melvalia.browser.view.LightningView;
import com.melvalia.browser.view.SearchView;
import com.taoling.browser.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboWebSettings;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowWebView;

import com.anthonycr.a.u;

import stubserver.StubServer;

/**
 * The browser screen (jobs 1, 3, 8, 9 and 28): tabs, the search bar's result, history and search
 * history, the saved start page offline, incognito, menu, and the environment screen the menu opens.
 * Robolectric's WebView loads nothing, so the tests play the engine's title and load callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    private static final String PAGE = "http://127.0.0.1:8080/page.html";

    @Test
    public void startsOnHomeTabAndLoadsTypedUrlIntoTheTabAndHistory() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TabModel tabs = activity.getTabModel();
        assertEquals(1, tabs.size());
        assertTrue(tabs.getCurrentTab().isShowingHome());
        assertTrue(findView(activity, IndexView.class));

        typeInSearch(activity, PAGE);
        LightningView tab = tabs.getCurrentTab();
        assertEquals(PAGE, web(tab).getLastLoadedUrl());
        finishLoad(tab, "Loopback  page");
        assertEquals("Loopback page", tab.getTitle());
        android.view.ViewGroup bar = (android.view.ViewGroup) activity.findViewById(R.id.search_bar);
        assertEquals("Loopback page", ((android.widget.TextView) bar.getChildAt(0)).getText().toString());
        assertEquals("Loopback page", historyTitle(PAGE, 5000));
        assertFalse(findView(activity, IndexView.class));
    }

    @Test
    public void typedTextBecomesUrlOrEngineSearchAndReplaceRulesApply() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.searchTheWeb("example.com");
        assertEquals("http://example.com", activity.getTabModel().getCurrentTab().getUrl());
        activity.searchTheWeb("two words");
        String url = activity.getTabModel().getCurrentTab().getUrl();
        assertTrue(url, url.endsWith("two+words"));
        assertFalse(url.startsWith("http://two"));

        // A URL replace rule that matches the whole URL swaps it before it loads.
        List<WebUrlReplaceResp.MatchRule> rules = UrlReplaceManager.getInstance().getReplaceRules();
        WebUrlReplaceResp.MatchRule rule = new WebUrlReplaceResp.MatchRule("http://old\\.test/.*", PAGE);
        rules.add(rule);
        try {
            activity.searchTheWeb("http://old.test/a");
            assertEquals(PAGE, activity.getTabModel().getCurrentTab().getUrl());
        } finally {
            rules.remove(rule);
        }
    }

    @Test
    public void searchesRunInTheTabFillTheSearchPagesHistoryButTypedUrlsDoNot() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        typeInSearch(activity, "winter coats");
        typeInSearch(activity, PAGE);
        typeInSearch(activity, "city metro");
        for (int i = 0; i < 100 && searches().size() < 2; i++) {
            Thread.sleep(50);
        }
        SearchNavigator.openSearch(activity);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ListAdapter history = ((ListView) search.findViewById(R.id.list_search_history)).getAdapter();
        for (int i = 0; i < 100 && history.getCount() < 2; i++) {
            idle();
            Thread.sleep(20);
        }
        assertEquals(2, history.getCount());
        assertEquals("city metro", ((SearchSuggestion) history.getItem(0)).getQuery());
        assertEquals("winter coats", ((SearchSuggestion) history.getItem(1)).getQuery());
    }

    @Test
    public void failedLoadWithoutNetworkShowsTheSavedStartPage() throws Exception {
        File saved = new File(EncodingNames.OFFLINE_PAGE_PATH);
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), "<html><body>首页</body></html>".getBytes("UTF-8"));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        typeInSearch(activity, PAGE);
        LightningView tab = activity.getTabModel().getCurrentTab();
        android.webkit.WebView webView = (android.webkit.WebView) tab.getWebView().getChildAt(0);

        // With a network the failure is the page's own.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, WebViewClient.ERROR_CONNECT, "refused", PAGE);
        assertEquals(PAGE, web(tab).getLastLoadedUrl());

        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf(webView).getWebViewClient().onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "no network", PAGE);
        assertEquals("file:///" + EncodingNames.OFFLINE_PAGE_PATH, web(tab).getLastLoadedUrl());
        saved.delete();
    }

    @Test
    public void tabSwitcherAddsSwitchesAndClosesTabs() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.searchTheWeb(PAGE);
        SwitchPageDialogFragment dialog = showSwitcher(activity);
        dialog.getView().findViewById(R.id.add_page).performClick();
        idle();
        TabModel tabs = activity.getTabModel();
        assertEquals(2, tabs.size());
        assertTrue(tabs.getCurrentTab().isShowingHome());

        dialog = showSwitcher(activity);
        ListView list = (ListView) dialog.getView().findViewById(R.id.list_page);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle();
        assertEquals(0, tabs.getCurrentIndex());
        assertEquals(PAGE, tabs.getCurrentTab().getUrl());
        assertTrue(tabs.getCurrentTab().isForegroundTab());
        assertFalse(tabs.getTab(1).isForegroundTab());

        dialog = showSwitcher(activity);
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.page_close).performClick();
        idle();
        assertEquals(1, tabs.size());
        assertTrue(tabs.getCurrentTab().isShowingHome());
    }

    @Test
    public void closingTheForegroundTabInTheMiddleShowsTheTabBeforeIt() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.searchTheWeb(PAGE);
        for (int i = 0; i < 2; i++) {
            showSwitcher(activity).getView().findViewById(R.id.add_page).performClick();
            idle();
        }
        TabModel tabs = activity.getTabModel();
        ListView list = (ListView) showSwitcher(activity).getView().findViewById(R.id.list_page);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        idle();
        assertEquals(1, tabs.getCurrentIndex());

        list = (ListView) showSwitcher(activity).getView().findViewById(R.id.list_page);
        list.getAdapter().getView(1, null, list).findViewById(R.id.page_close).performClick();
        idle();
        assertEquals(2, tabs.size());
        assertEquals(PAGE, tabs.getCurrentTab().getUrl());
        assertTrue(tabs.getCurrentTab().isForegroundTab());
        assertFalse(tabs.getTab(1).isForegroundTab());
    }

    @Test
    public void openTabsSavedOnPauseComeBackOnNextStartAndPanicClosesThem() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        first.get().searchTheWeb(PAGE);
        first.get().newTab();
        first.pause();
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        TabModel tabs = second.get().getTabModel();
        assertEquals(2, tabs.size());
        assertEquals(PAGE, tabs.getTab(0).getUrl());
        assertTrue(tabs.getTab(1).isShowingHome());

        second.newIntent(new Intent("info.guardianproject.panic.action.TRIGGER"));
        assertTrue(second.get().isFinishing());
        assertEquals(1, tabs.size());
        assertTrue(tabs.getCurrentTab().isShowingHome());
    }

    @Test
    public void incognitoRecordsNoHistory() throws Exception {
        IncognitoActivity activity = Robolectric.setupActivity(IncognitoActivity.class);
        typeInSearch(activity, "secret words");
        typeInSearch(activity, PAGE);
        finishLoad(activity.getTabModel().getCurrentTab(), "Secret");
        assertNull(historyTitle(PAGE, 500));
        assertEquals(0, searches().size());
    }

    @Test
    public void menuItemsReachTheirTargets() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.searchTheWeb(PAGE);
        finishLoad(activity.getTabModel().getCurrentTab(), "Page");

        clickMenu(activity, "复制链接");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(PAGE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        clickMenu(activity, "分享页面");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(PAGE, share.getStringExtra(Intent.EXTRA_TEXT));

        clickMenu(activity, "历史记录");
        assertEquals(BrowseHistoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        clickMenu(activity, "添加书签");
        List<String> bookmarks = new ArrayList<>();
        for (int i = 0; i < 100 && bookmarks.isEmpty(); i++) {
            Thread.sleep(50);
            for (HistoryItem item : bookmarks()) {
                bookmarks.add(item.getUrl());
            }
        }
        assertTrue(bookmarks.contains(PAGE));

        clickMenu(activity, "新建标签");
        assertEquals(2, activity.getTabModel().size());
        assertTrue(activity.getTabModel().getCurrentTab().isShowingHome());
    }

    @Test
    public void settingsScreenChoicesReachTheCurrentAndNewTabs() throws Exception {
        ActivityController<MainActivity> browser = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = browser.get();
        activity.searchTheWeb(PAGE);
        LightningView tab = activity.getTabModel().getCurrentTab();
        finishLoad(tab, "Page");
        assertEquals(100, settings(tab).getTextZoom());
        assertTrue(acceptsCookies(true));

        SettingActivity settings = openSettings(browser);
        setting(settings, DisplaySetFragment.class, R.id.title_text_size_layout);
        AlertDialog sizeDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) sizeDialog.findViewById(R.id.text_size_seekbar)).setProgress(5);
        sizeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        chooseSetting(settings, R.id.text_encoding_layout, 1);
        chooseSetting(settings, R.id.url_contents_layout, 2);
        setting(settings, AdvancedSetFragment.class, R.id.cookies_layout);
        setting(settings, PrivacySetFragment.class, R.id.do_not_track_layout);
        closeSettings(settings, browser);

        assertEquals(166, settings(tab).getTextZoom());
        assertEquals("GBK", settings(tab).getDefaultTextEncodingName());
        assertEquals(PAGE, barText(activity));
        assertTrue(acceptsCookies(false));
        activity.searchTheWeb(PAGE);
        assertEquals("1", web(tab).getLastAdditionalHttpHeaders().get("DNT"));

        activity.newTab();
        LightningView second = activity.getTabModel().getCurrentTab();
        assertEquals(166, settings(second).getTextZoom());
        assertEquals("GBK", settings(second).getDefaultTextEncodingName());
        activity.searchTheWeb(PAGE);
        assertEquals("1", web(second).getLastAdditionalHttpHeaders().get("DNT"));
        assertEquals(PAGE, barText(activity));
    }

    @Test
    public void pageSettingsReachTheWebViewItsRequestsAndItsLocationPrompt() {
        ActivityController<MainActivity> browser = Robolectric.buildActivity(MainActivity.class).setup();
        LightningView tab = browser.get().getTabModel().getCurrentTab();
        android.webkit.WebView webView = (android.webkit.WebView) tab.getWebView().getChildAt(0);
        assertEquals(View.LAYER_TYPE_NONE, tab.getWebView().getLayerType());

        SettingActivity settings = openSettings(browser);
        for (int id : new int[] {R.id.wideViewPort_layout, R.id.overViewMode_layout, R.id.reflow_layout}) {
            setting(settings, DisplaySetFragment.class, id);
        }
        setting(settings, AdvancedSetFragment.class, R.id.window_layout);
        chooseSetting(settings, R.id.rendering_mode_layout, 1);
        for (int id : new int[] {R.id.location_layout, R.id.third_party_layout, R.id.password_layout,
                R.id.remove_identifying_headers_layout}) {
            setting(settings, PrivacySetFragment.class, id);
        }
        closeSettings(settings, browser);

        WebSettings web = webView.getSettings();
        assertFalse(web.getUseWideViewPort());
        assertFalse(web.getLoadWithOverviewMode());
        assertEquals(WebSettings.LayoutAlgorithm.NARROW_COLUMNS, web.getLayoutAlgorithm());
        assertTrue(web.getJavaScriptCanOpenWindowsAutomatically());
        assertTrue(((RoboWebSettings) web).getGeolocationEnabled());
        assertFalse(web.getSavePassword());
        assertFalse(web.getSaveFormData());
        assertEquals(View.LAYER_TYPE_HARDWARE, tab.getWebView().getLayerType());
        browser.get().searchTheWeb(PAGE);
        assertEquals("", web(tab).getLastAdditionalHttpHeaders().get("X-Requested-With"));
        assertFalse(web(tab).getLastAdditionalHttpHeaders().containsKey("DNT"));

        final List<Boolean> allowed = new ArrayList<>();
        shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt(PAGE,
                new android.webkit.GeolocationPermissions.Callback() {
                    @Override
                    public void invoke(String origin, boolean allow, boolean retain) {
                        allowed.add(allow);
                    }
                });
        // The page gets the location only once the user allows it.
        assertTrue(allowed.isEmpty());
        android.app.AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Collections.singletonList(true), allowed);
    }

    @Test
    public void incognitoWindowLeavesTheNormalWindowsCookiesAlone() throws Exception {
        ActivityController<MainActivity> browser = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(acceptsCookies(true));
        browser.pause().stop();
        ActivityController<IncognitoActivity> incognito = Robolectric.buildActivity(IncognitoActivity.class).setup();
        assertTrue(acceptsCookies(false));
        incognito.pause().stop().destroy();
        browser.restart().resume();
        assertTrue(acceptsCookies(true));
    }

    @Test
    public void fullScreenHidesTheBarsWhileAPageScrollsDownAndTabsLeaveTheDrawer() {
        ActivityController<MainActivity> browser = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = browser.get();
        activity.searchTheWeb(PAGE);
        activity.newTab();
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(activity.findViewById(R.id.left_drawer), false);
        ListView tabList = (ListView) ((ViewGroup) activity.findViewById(R.id.left_drawer)).getChildAt(0);
        assertEquals(2, tabList.getAdapter().getCount());
        tabList.performItemClick(null, 0, 0);
        assertEquals(PAGE, activity.getTabModel().getCurrentTab().getUrl());

        SettingActivity settings = openSettings(browser);
        for (int id : new int[] {R.id.fullscreen_layout, R.id.fullScreenOption_layout, R.id.tabs_in_drawer_layout}) {
            setting(settings, DisplaySetFragment.class, id);
        }
        closeSettings(settings, browser);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.START));

        View page = activity.getTabModel().getCurrentTab().getWebView().getChildAt(0);
        View bottomBar = activity.findViewById(R.id.bottom_nav);
        drag(page, 600, 100);
        assertEquals(View.GONE, bottomBar.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.search_bar).getVisibility());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        drag(page, 100, 600);
        assertEquals(View.VISIBLE, bottomBar.getVisibility());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    @Config(shadows = FindShadow.class)
    public void menuOpensIncognitoFindInPageAndReading() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.searchTheWeb(PAGE);
        finishLoad(activity.getTabModel().getCurrentTab(), "Page");

        clickMenu(activity, "无痕浏览");
        assertEquals(IncognitoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        clickMenu(activity, "页内查找");
        android.app.AlertDialog find = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(find).getView()).setText("loop");
        find.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("loop", FindShadow.text);

        clickMenu(activity, "阅读模式");
        Intent reading = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadingActivity.class.getName(), reading.getComponent().getClassName());
        assertEquals(PAGE, reading.getStringExtra("ReadingUrl"));
    }

    @Test
    public void environmentScreenFromTheMenuListsTheServersApps() throws Exception {
        StubServer server = StandInServer.start();
        try {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            clickMenu(activity, "切换环境");
            Intent started = shadowOf(activity).getNextStartedActivity();
            EnvActivity env = Robolectric.buildActivity(EnvActivity.class, started).setup().get();
            ListView list = (ListView) env.findViewById(R.id.necessary_lv);
            for (int i = 0; i < 100 && list.getCount() == 0; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // the server's first three categories: the first as the header row, then the second
            // and third each as a title row and its apps (2 and 3)
            assertEquals(8, list.getCount() - list.getFooterViewsCount());
        } finally {
            StandInServer.stop(server);
        }
    }

    @Test
    public void addressBarListsBookmarkHistoryAndEngineRowsAndLoadsThePickedOne() throws Exception {
        StubServer server = StandInServer.start();
        try {
            // The window is shown and takes focus, as on a device; the suggestion list needs both.
            System.setProperty("robolectric.areWindowsMarkedVisible", "true");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
            activity.searchTheWeb(PAGE);
            LightningView tab = activity.getTabModel().getCurrentTab();
            finishLoad(tab, "Loopback page");
            clickMenu(activity, "添加书签");
            for (int i = 0; i < 100 && bookmarks().isEmpty(); i++) {
                Thread.sleep(50);
            }

            SearchView bar = (SearchView) activity.findViewById(R.id.search);
            tap(bar);
            assertEquals(PAGE, bar.getText().toString());
            bar.setText("lo");
            ListAdapter rows = bar.getAdapter();
            for (int i = 0; i < 200 && rows(rows).size() < 4; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // Bookmarks first, then history, then the engine's words (the stand-in server's).
            assertEquals("[" + R.drawable.ic_bookmark + " Loopback page, " + R.drawable.ic_history
                    + " Loopback page, " + R.drawable.ic_search + " Cloud Notebook, "
                    + R.drawable.ic_search + " lo]", rows(rows).toString());
            assertTrue(bar.isPopupShowing());

            ListView list = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
            list.performItemClick(list.getChildAt(2), 2, 0);
            idle();
            String url = web(tab).getLastLoadedUrl();
            assertTrue(url, url.startsWith(server.baseUrl()) && url.endsWith("=Cloud+Notebook"));
            assertFalse(bar.hasFocus());

            tap(bar);
            bar.setText("");
            idle();
            assertEquals(0, rows.getCount());
            assertFalse(bar.isPopupShowing());
        } finally {
            StandInServer.stop(server);
            System.clearProperty("robolectric.areWindowsMarkedVisible");
        }
    }

    // --- helpers ---

    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
    }

    /** Each suggestion row as its icon's id and its title. */
    private static List<String> rows(ListAdapter adapter) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            HistoryItem item = (HistoryItem) adapter.getItem(i);
            rows.add(item.getImageId() + " " + item.getTitle());
        }
        return rows;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** The home page's search box path: SearchNavigator opens SearchActivity, whose result returns. */
    private static void typeInSearch(Activity activity, String text) {
        SearchNavigator.openSearch(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("key_url", text));
        idle();
    }

    private static ShadowWebView web(LightningView tab) {
        return shadowOf((android.webkit.WebView) tab.getWebView().getChildAt(0));
    }

    private static void finishLoad(LightningView tab, String title) {
        android.webkit.WebView webView = (android.webkit.WebView) tab.getWebView().getChildAt(0);
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, title);
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        idle();
    }

    private static String historyTitle(String url, long waitMillis) throws InterruptedException {
        com.melvalia.browser.storage.tab.TabDatabase history =
                new com.melvalia.browser.storage.tab.TabDatabase(RuntimeEnvironment.getApplication());
        final List<HistoryItem> found = new ArrayList<>();
        long end = System.currentTimeMillis() + waitMillis;
        do {
            found.clear();
            history.getHistoryItems().a(new u<List<HistoryItem>>() {
                @Override
                public void onItem(List<HistoryItem> item) {
                    found.addAll(item);
                }
            });
            for (HistoryItem item : found) {
                if (url.equals(item.getUrl())) {
                    return item.getTitle();
                }
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    private static List<String> searches() {
        final List<String> found = new ArrayList<>();
        new SearchHistoryDatabase(RuntimeEnvironment.getApplication()).loadAll().a(new u<List<SearchSuggestion>>() {
            @Override
            public void onItem(List<SearchSuggestion> item) {
                for (SearchSuggestion search : item) {
                    found.add(search.getQuery());
                }
            }
        });
        return found;
    }

    private static List<HistoryItem> bookmarks() {
        final List<HistoryItem> found = new ArrayList<>();
        com.melvalia.browser.storage.bookmark.BookmarkDatabase db =
                new com.melvalia.browser.storage.bookmark.BookmarkDatabase(RuntimeEnvironment.getApplication());
        db.getAllBookmarks().a(new u<List<HistoryItem>>() {
            @Override
            public void onItem(List<HistoryItem> item) {
                found.addAll(item);
            }
        });
        return found;
    }

    private static SwitchPageDialogFragment showSwitcher(BrowserActivity activity) {
        SwitchPageDialogFragment dialog = SwitchPageDialogFragment.show(activity, null);
        idle();
        assertNotNull(activity.getSwitchPageDialog());
        return dialog;
    }

    /** Shows the menu and taps the item with this label, as its grid would. */
    private static void clickMenu(BrowserActivity activity, String label) {
        FunctionDialog dialog = FunctionDialog.show(activity, 1);
        idle();
        ViewPager pager = (ViewPager) dialog.getView().findViewById(R.id.fun_vp);
        for (int page = 0; page < pager.getChildCount(); page++) {
            GridView grid = (GridView) pager.getChildAt(page);
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                View item = grid.getAdapter().getView(i, null, grid);
                if (label.equals(((android.widget.TextView) item.findViewById(R.id.fun_des)).getText().toString())) {
                    grid.performItemClick(item, i, i);
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no menu item " + label);
    }

    /** Records the text the page search hands to the web view. */
    @Implements(android.webkit.WebView.class)
    public static class FindShadow extends ShadowWebView {
        static String text;

        @Implementation
        protected void findAllAsync(String find) {
            text = find;
        }
    }

    private static boolean findView(BrowserActivity activity, Class<?> type) {
        android.view.ViewGroup frame = (android.view.ViewGroup) activity.findViewById(R.id.content_frame);
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (type.isInstance(frame.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static WebSettings settings(LightningView tab) {
        return ((android.webkit.WebView) tab.getWebView().getChildAt(0)).getSettings();
    }

    private static String barText(BrowserActivity activity) {
        android.view.ViewGroup bar = (android.view.ViewGroup) activity.findViewById(R.id.search_bar);
        return ((android.widget.TextView) bar.getChildAt(0)).getText().toString();
    }

    /** The cookie setting is applied on a worker thread. */
    private static boolean acceptsCookies(boolean expected) throws InterruptedException {
        for (int i = 0; i < 100 && android.webkit.CookieManager.getInstance().acceptCookie() != expected; i++) {
            Thread.sleep(20);
        }
        return android.webkit.CookieManager.getInstance().acceptCookie() == expected;
    }

    /** The menu's settings entry, and the browser screen leaving for it. */
    private static SettingActivity openSettings(ActivityController<MainActivity> browser) {
        clickMenu(browser.get(), "浏览器设置");
        Intent started = shadowOf(browser.get()).getNextStartedActivity();
        browser.pause().stop();
        return Robolectric.buildActivity(SettingActivity.class, started).setup().get();
    }

    private static void closeSettings(SettingActivity settings, ActivityController<MainActivity> browser) {
        settings.finish();
        browser.restart().resume();
        idle();
    }

    private static void setting(SettingActivity settings, Class<? extends Fragment> page, int id) {
        for (Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                assertTrue(fragment.getView().findViewById(id).performClick());
                idle();
                return;
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** An advanced-page row whose dialog lists choices; picks one. */
    private static void chooseSetting(SettingActivity settings, int id, int which) {
        setting(settings, AdvancedSetFragment.class, id);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, which, which);
        idle();
    }

    private static void drag(View view, float fromY, float toY) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, toY, 0));
        idle();
    }
}
