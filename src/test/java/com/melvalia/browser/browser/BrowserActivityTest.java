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
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.hh.network.HostConfig;
import com.hh.user.dto.WebUrlReplaceResp;
import com.melvalia.browser.IncognitoActivity;
import com.melvalia.browser.MainActivity;
import com.melvalia.browser.activity.BrowseHistoryActivity;
import com.melvalia.browser.activity.SearchActivity;
import com.melvalia.browser.browser.activity.BrowserActivity;
import com.melvalia.browser.database.HistoryItem;
import com.melvalia.browser.dialog.FunctionDialog;
import com.melvalia.browser.dialog.SwitchPageDialogFragment;
import com.melvalia.browser.url.UrlReplaceManager;
import com.melvalia.browser.utils.SearchNavigator;
import com.melvalia.browser.view.IndexView;
import com.melvalia.browser.view.LightningView;
import com.melvalia.browser.view.SearchView;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowWebView;

import com.anthonycr.a.u;

import stubserver.StubServer;

/**
 * The browser screen (jobs 1, 3 and 8): tabs, the search bar's result, history, incognito, menu.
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
        typeInSearch(activity, PAGE);
        finishLoad(activity.getTabModel().getCurrentTab(), "Secret");
        assertNull(historyTitle(PAGE, 500));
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
    public void addressBarListsBookmarkHistoryAndEngineRowsAndLoadsThePickedOne() throws Exception {
        StubServer server = new StubServer(0, StubServer.defaultDataFile()).start();
        System.setProperty(HostConfig.PROPERTY, server.baseUrl());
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
            server.stop();
            System.clearProperty(HostConfig.PROPERTY);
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

    private static boolean findView(BrowserActivity activity, Class<?> type) {
        android.view.ViewGroup frame = (android.view.ViewGroup) activity.findViewById(R.id.content_frame);
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (type.isInstance(frame.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
