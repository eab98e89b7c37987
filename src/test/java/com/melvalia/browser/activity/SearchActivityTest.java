package com.melvalia.browser.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.anthonycr.a.u;
import com.lorvino.model.AppInfo;
import com.melvalia.browser.StandInServer;
import com.melvalia.browser.adapter.SearchResultAdapter;
import com.melvalia.browser.data.search.SearchSuggestion;
import com.melvalia.browser.database.HistoryItem;
import com.melvalia.browser.storage.history.SearchHistoryDatabase;
import com.melvalia.browser.storage.tab.TabDatabase;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

/** The search page as the browser opens it, with the market and hot searches on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = StandInServer.start();
    }

    @After
    public void tearDown() {
        StandInServer.stop(stub);
    }

    @Test
    public void typingShowsMatchingHistoryAndMarketApps() throws Exception {
        TabDatabase history = new TabDatabase(app);
        history.visitHistoryItem("http://album.example/", "Photo album").a();
        history.visitHistoryItem("http://weather.example/", "Weather").a();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();

        activity.mSearch.setText("photo");
        ListAdapter adapter = activity.mSearchListView.getAdapter();
        for (int i = 0; i < 500 && !(rows(adapter).contains("app Photo Share")
                && rows(adapter).contains("history Photo album")); i++) {
            idle();
        }
        assertEquals("[app Photo Share, history Photo album]", rows(adapter).toString());
        assertEquals(View.VISIBLE, activity.mSearchListView.getVisibility());
    }

    @Test
    public void clearingTheBoxBeforeTheAnswersComeKeepsTheListHidden() throws Exception {
        TabDatabase history = new TabDatabase(app);
        history.visitHistoryItem("http://album.example/", "Photo album").a();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();

        activity.mSearch.setText("photo");
        activity.mSearch.setText("");
        ListAdapter adapter = activity.mSearchListView.getAdapter();
        // The market answers over the network; the local history search is done by then.
        for (int i = 0; i < 500 && !rows(adapter).contains("app Photo Share"); i++) {
            idle();
        }
        for (int i = 0; i < 20; i++) {
            idle();
        }
        assertEquals(View.GONE, activity.mSearchListView.getVisibility());
        assertEquals(activity.getString(R.string.cancel_str), activity.mSearchBt.getText().toString());
    }

    @Test
    public void hotSearchesShowAsTagsAndATapSubmitsIt() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        for (int i = 0; i < 500 && activity.mTagll.getChildCount() == 0; i++) {
            idle();
        }
        assertEquals(View.VISIBLE, activity.mHotll.getVisibility());
        assertEquals(6, activity.mTagll.getChildCount());
        TextView first = (TextView) activity.mTagll.getChildAt(0);
        assertEquals("地铁新线", first.getText().toString());
        first.performClick();
        assertEquals("地铁新线", shadowOf(activity).getResultIntent().getStringExtra("key_url"));
    }

    @Test
    public void submittingReturnsTheTextAndAnEmptyBoxCancels() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        activity.mSearch.setText("weather today");
        activity.mSearchBt.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("weather today", shadow.getResultIntent().getStringExtra("key_url"));
        assertTrue(activity.isFinishing());

        SearchActivity empty = Robolectric.buildActivity(SearchActivity.class).setup().get();
        empty.mSearchBt.performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(empty).getResultCode());
        assertTrue(empty.isFinishing());
    }

    @Test
    public void deletingHistoryRowRemovesItFromStorageAndHidesHeader() throws Exception {
        SearchHistoryDatabase history = new SearchHistoryDatabase(app);
        history.addSearch("cheap flights").a();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchResultAdapter adapter = (SearchResultAdapter) activity.mSearchHistoryListView.getAdapter();
        for (int i = 0; i < 500 && adapter.getCount() == 0; i++) {
            idle();
        }
        assertEquals(View.VISIBLE, activity.mSearchHistoryHead.getVisibility());
        assertEquals("cheap flights", ((SearchSuggestion) adapter.getItem(0)).getQuery());

        ViewGroup row = (ViewGroup) adapter.getView(0, null, activity.mSearchHistoryListView);
        row.getChildAt(1).performClick();
        assertEquals(0, adapter.getCount());
        assertEquals(View.GONE, activity.mSearchHistoryHead.getVisibility());
        // The row leaves storage on a worker thread.
        for (int i = 0; i < 500 && !stored(history).isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals(0, stored(history).size());
    }

    private static List<String> rows(ListAdapter adapter) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            rows.add(item instanceof AppInfo ? "app " + ((AppInfo) item).appName
                    : "history " + ((HistoryItem) item).getTitle());
        }
        return rows;
    }

    private static List<SearchSuggestion> stored(SearchHistoryDatabase history) {
        final List<SearchSuggestion> items = new ArrayList<>();
        history.loadAll().a(new u<List<SearchSuggestion>>() {
            @Override
            public void onItem(List<SearchSuggestion> item) {
                items.addAll(item);
            }
        });
        return items;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
    }
}
