package com.melvalia.browser.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.anthonycr.a.u;
import com.melvalia.browser.MainActivity;
import com.melvalia.browser.adapter.HistoryAdapter;
import com.melvalia.browser.database.HistoryItem;
import com.melvalia.browser.dialog.FunctionDialog;
import com.melvalia.browser.storage.tab.TabDatabase;
import com.melvalia.browser.utils.DateFormatUtils;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The history screen (job 7), opened from the browser's menu for a result. */
@RunWith(RobolectricTestRunner.class)
public class BrowseHistoryActivityTest {

    private static final String ONE = "http://127.0.0.1:8080/one.html";
    private static final String TWO = "http://127.0.0.1:8080/two.html";

    @Test
    public void listsVisitsByDayAndLoadsTheChosenOneInTheBrowser() throws Exception {
        MainActivity browser = visitTwoPages();
        BrowseHistoryActivity history = openHistory(browser);
        assertEquals(TWO, text(history, 0, R.id.history_url));
        assertEquals(ONE, text(history, 1, R.id.history_url));
        assertEquals(history.adapter.getHeaderId(0), history.adapter.getHeaderId(1));
        TextView header = (TextView) history.adapter.getHeaderView(0, null, null).findViewById(R.id.download_time);
        assertEquals(DateFormatUtils.format(System.currentTimeMillis(), HistoryAdapter.DATE_FORMAT), header.getText().toString());

        history.listView.getWrappedList().performItemClick(null, 1, 1);
        ShadowActivity shadow = shadowOf(history);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        shadowOf(browser).receiveResult(shadowOf(browser).getNextStartedActivity(), shadow.getResultCode(), shadow.getResultIntent());
        idle();
        assertEquals(ONE, browser.getTabModel().getCurrentTab().getUrl());
    }

    @Test
    public void swipeDeleteRemovesOneAndClearEmptiesIt() throws Exception {
        BrowseHistoryActivity history = openHistory(visitTwoPages());
        history.adapter.getView(0, null, history.listView.getWrappedList()).findViewById(R.id.delete_ll).performClick();
        assertEquals(1, history.adapter.getCount());
        assertEquals(ONE, storedUrls(1).get(0));

        history.clearButton.performClick();
        assertEquals(0, history.adapter.getCount());
        assertEquals(0, storedUrls(0).size());
    }

    private static MainActivity visitTwoPages() throws Exception {
        MainActivity browser = Robolectric.setupActivity(MainActivity.class);
        browser.searchTheWeb(ONE);
        finishLoad(browser, "One");
        Thread.sleep(20);
        browser.searchTheWeb(TWO);
        finishLoad(browser, "Two");
        storedUrls(2);
        return browser;
    }

    /** Taps the menu's history item and starts the screen the browser asked for. */
    private static BrowseHistoryActivity openHistory(MainActivity browser) throws Exception {
        FunctionDialog dialog = FunctionDialog.show(browser, 1);
        idle();
        GridView grid = (GridView) ((ViewPager) dialog.getView().findViewById(R.id.fun_vp)).getChildAt(0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View item = grid.getAdapter().getView(i, null, grid);
            if ("历史记录".equals(((TextView) item.findViewById(R.id.fun_des)).getText().toString())) {
                grid.performItemClick(item, i, i);
            }
        }
        Intent started = shadowOf(browser).peekNextStartedActivityForResult().intent;
        BrowseHistoryActivity history = Robolectric.buildActivity(BrowseHistoryActivity.class, started).setup().get();
        for (int i = 0; i < 100 && history.adapter.getCount() < 2; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(2, history.adapter.getCount());
        return history;
    }

    private static String text(BrowseHistoryActivity history, int row, int id) {
        View view = history.adapter.getView(row, null, history.listView.getWrappedList());
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void finishLoad(MainActivity browser, String title) {
        android.webkit.WebView webView = (android.webkit.WebView) browser.getTabModel().getCurrentTab().getWebView().getChildAt(0);
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, title);
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** The stored history's URLs once it holds this many, newest first. */
    private static List<String> storedUrls(int count) throws InterruptedException {
        final List<String> urls = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            urls.clear();
            new TabDatabase(RuntimeEnvironment.getApplication()).getHistoryItems().a(new u<List<HistoryItem>>() {
                @Override
                public void onItem(List<HistoryItem> items) {
                    for (HistoryItem item : items) {
                        urls.add(item.getUrl());
                    }
                }
            });
            if (urls.size() == count) {
                break;
            }
            Thread.sleep(50);
        }
        assertEquals(count, urls.size());
        return urls;
    }
}
