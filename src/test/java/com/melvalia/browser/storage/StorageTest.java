package com.melvalia.browser.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.anthonycr.a.s;
import com.anthonycr.a.u;
import com.melvalia.browser.data.search.SearchSuggestion;
import com.melvalia.browser.database.HistoryItem;
import com.melvalia.browser.storage.bookmark.BookmarkDatabase;
import com.melvalia.browser.storage.history.SearchHistoryDatabase;
import com.melvalia.browser.storage.tab.TabDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rules of the history, bookmark and search-history stores in real SQLite, built as AppModule
 * builds them, that the screens' tests do not reach.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Streams without a scheduler run on the calling thread, so the item is there on return. */
    private static <T> T read(s<T> stream) {
        final List<T> items = new ArrayList<>();
        stream.a(new u<T>() {
            @Override
            public void onItem(T item) {
                items.add(item);
            }
        });
        return items.get(0);
    }

    private static List<String> urls(List<HistoryItem> items) {
        List<String> urls = new ArrayList<>();
        for (HistoryItem item : items) urls.add(item.getUrl());
        return urls;
    }

    @Test
    public void revisitedPageKeepsOneRowOnTopWithItsNewTitle() {
        TabDatabase history = new TabDatabase(app);
        history.visitHistoryItem("http://news.example/", "Old title").a();
        history.visitHistoryItem("http://weather.example/", "Weather").a();
        history.visitHistoryItem("http://news.example/", "Daily News").a();

        List<HistoryItem> items = read(history.getHistoryItems());
        assertEquals(urls(items).toString(), 2, items.size());
        assertEquals("http://news.example/", items.get(0).getUrl());
        assertEquals("Daily News", items.get(0).getTitle());
    }

    @Test
    public void bookmarkAddedOnceAndFoundByItsTitle() {
        BookmarkDatabase bookmarks = new BookmarkDatabase(app);
        assertTrue(read(bookmarks.addBookmark("Example Page", "http://page.example/")));
        assertFalse(read(bookmarks.addBookmark("Example Page", "http://page.example/")));
        read(bookmarks.addBookmark("Other", "http://other.example/"));

        List<HistoryItem> found = read(bookmarks.searchBookmarks("example page"));
        assertEquals(1, found.size());
        assertEquals("http://page.example/", found.get(0).getUrl());
    }

    @Test
    public void repeatedSearchKeepsOneRowOnTop() {
        SearchHistoryDatabase searches = new SearchHistoryDatabase(app);
        searches.addSearch("weather").a();
        searches.addSearch("news").a();
        searches.addSearch("weather").a();

        List<SearchSuggestion> all = read(searches.loadAll());
        assertEquals(2, all.size());
        assertEquals("weather", all.get(0).getQuery());
    }
}
