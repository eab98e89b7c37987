package com.melvalia.browser.suggestion2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.melvalia.browser.StandInServer;
import com.melvalia.browser.database.HistoryItem;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The address bar's suggestions from the engines, answered by the stand-in server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionAdapterTest {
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
    public void addressBarListsTheChosenEngineSuggestions() throws Exception {
        // The settings start with Baidu's suggestions.
        SuggestionAdapter adapter = new SuggestionAdapter(app, false, false);
        adapter.getFilter().filter("photo");
        for (int i = 0; i < 500 && titles(adapter).size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("[Photo Share, photo]", titles(adapter).toString());
        HistoryItem first = (HistoryItem) adapter.getItem(0);
        assertEquals("Photo Share", first.getUrl());
        assertEquals(R.drawable.ic_search, first.getImageId());
    }

    private static List<String> titles(SuggestionAdapter adapter) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(((HistoryItem) adapter.getItem(i)).getTitle());
        }
        return titles;
    }
}
