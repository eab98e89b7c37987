package com.melvalia.browser.suggestion2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.hh.network.HostConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The engine that the search provider setting chooses, as the browser's injected factory builds it. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionProviderFactoryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE);

    @After
    public void tearDown() {
        System.clearProperty(HostConfig.PROPERTY);
    }

    @Test
    public void chosenEngineGivesItsSearchUrlAndBaiduTakesTheSetting() {
        prefs.edit().putInt("searchProvider", 3).commit();
        assertEquals("https://www.google.com/search?ie=UTF-8&oe=UTF-8&q=",
                new SuggestionProviderFactory().createProvider().getSearchUrl());

        prefs.edit().putInt("searchProvider", 0).putString("searchProviderSetting", "https://find.example/s?k=").commit();
        assertEquals("https://find.example/s?k=", new SuggestionProviderFactory().createProvider().getSearchUrl());

        // Value 1 has no engine of its own: the default one.
        prefs.edit().putInt("searchProvider", 1).commit();
        assertEquals("https://www.baidu.com/s?wd=", new SuggestionProviderFactory().createProvider().getSearchUrl());

        // The host setting points searches at this machine.
        System.setProperty(HostConfig.PROPERTY, "http://127.0.0.1:8089");
        assertEquals("http://127.0.0.1:8089/s?wd=", new SuggestionProviderFactory().createProvider().getSearchUrl());
    }
}
