package com.melvalia.browser.suggestion2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.anthonycr.a.s;
import com.anthonycr.a.u;
import com.melvalia.browser.StandInServer;
import com.melvalia.browser.database.HistoryItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** The engines' suggestion answers that the address-bar test (Baidu) does not read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuggestionsManagerTest {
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
    public void googleXmlAndDuckJsonAreRead() {
        assertEquals("[Photo Share, photo]", titles(SuggestionsManager.getGoogleSuggestions("photo", app)).toString());
        assertEquals("[Photo Share, photo]", titles(SuggestionsManager.getDuckSuggestions("photo", app)).toString());
        assertFalse(SuggestionsManager.isRequestInProgress());
    }

    /** Without a scheduler the request runs on this thread, so the list is there on return. */
    private static List<String> titles(s<List<HistoryItem>> stream) {
        final List<String> titles = new ArrayList<>();
        stream.a(new u<List<HistoryItem>>() {
            @Override
            public void onItem(List<HistoryItem> items) {
                for (HistoryItem item : items) titles.add(item.getTitle());
            }
        });
        return titles;
    }
}
