package com.melvalia.browser.browser.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.anthonycr.a.u;
import com.melvalia.browser.MainActivity;
import com.melvalia.browser.database.HistoryItem;
import com.melvalia.browser.dialog.FunctionDialog;
import com.melvalia.browser.storage.bookmark.BookmarkDatabase;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Bookmarks (job 6): added and listed from the browser's menu, opened, deleted by long press. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksFragmentTest {

    private static final String PAGE = "http://127.0.0.1:8080/page.html";

    @Test
    public void bookmarkAddedFromTheMenuIsListedOpensAndIsDeleted() throws Exception {
        MainActivity browser = Robolectric.setupActivity(MainActivity.class);
        browser.searchTheWeb(PAGE);
        android.webkit.WebView webView = (android.webkit.WebView) browser.getTabModel().getCurrentTab().getWebView().getChildAt(0);
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Page");
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        clickMenu(browser, "添加书签");
        assertEquals(1, storedBookmarks(1).size());
        browser.loadUrl("http://127.0.0.1:8080/other.html");

        clickMenu(browser, "书签列表");
        BookmarksFragment fragment = (BookmarksFragment) browser.getSupportFragmentManager().findFragmentById(R.id.right_drawer);
        ListView list = (ListView) fragment.getView();
        for (int i = 0; i < 100 && list.getAdapter().getCount() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("Page", list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);
        assertEquals(PAGE, browser.getTabModel().getCurrentTab().getUrl());

        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(3);
        assertEquals(0, storedBookmarks(0).size());
        idle();
        assertEquals(0, list.getAdapter().getCount());
    }

    /** Shows the menu and taps the item with this label, as its grid would. */
    private static void clickMenu(MainActivity browser, String label) {
        FunctionDialog dialog = FunctionDialog.show(browser, 1);
        idle();
        GridView grid = (GridView) ((ViewPager) dialog.getView().findViewById(R.id.fun_vp)).getChildAt(0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View item = grid.getAdapter().getView(i, null, grid);
            if (label.equals(((TextView) item.findViewById(R.id.fun_des)).getText().toString())) {
                grid.performItemClick(item, i, i);
                idle();
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** The stored bookmarks once there are this many. */
    private static List<HistoryItem> storedBookmarks(int count) throws InterruptedException {
        final List<HistoryItem> found = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            found.clear();
            new BookmarkDatabase(RuntimeEnvironment.getApplication()).getAllBookmarks().a(new u<List<HistoryItem>>() {
                @Override
                public void onItem(List<HistoryItem> items) {
                    found.addAll(items);
                }
            });
            if (found.size() == count) {
                break;
            }
            Thread.sleep(50);
        }
        return found;
    }
}
