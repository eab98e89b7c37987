package com.melvalia.browser.market;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hh.network.HostConfig;
import com.melvalia.browser.market.ui.MainFrameActivity;
import com.melvalia.browser.market.wedget.VerticalTextview;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The market screens as the program opens them, answered by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MarketScreensTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(0, StubServer.defaultDataFile()).start();
        System.setProperty(HostConfig.PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(HostConfig.PROPERTY);
    }

    @Test
    public void homeShowsHotWordsAndDiscoverLists() throws Exception {
        Activity home = Robolectric.buildActivity(MainFrameActivity.class).setup().get();
        final VerticalTextview ticker = (VerticalTextview) home.findViewById(R.id.tv4);
        List<String> texts = awaitText(home, "Quick Notepad");
        assertTrue(ticker.getCurrentText() != null && ticker.getCurrentText().length() > 0);
        assertTrue(texts.toString(), texts.contains("Quick Notepad"));
    }

    /** Lets the server's answers reach the main thread until the screen shows the given text. */
    static List<String> awaitText(Activity activity, String wanted) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains(wanted); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            texts.clear();
            collect(activity.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
