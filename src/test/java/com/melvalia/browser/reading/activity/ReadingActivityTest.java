package com.melvalia.browser.reading.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.melvalia.browser.MainActivity;
import com.melvalia.browser.StandInServer;
import com.melvalia.browser.preference.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Reading mode (job 9): the browser opens it for a served news article. */
@RunWith(RobolectricTestRunner.class)
public class ReadingActivityTest {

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
    public void showsTheArticleTitleAndBodyInTheChosenTextSize() throws Exception {
        new AppPreferences(RuntimeEnvironment.getApplication()).setTextSize(0);
        MainActivity browser = Robolectric.setupActivity(MainActivity.class);
        browser.openReaderMode(stub.baseUrl() + "/news/20261216080000001.html");
        Intent started = shadowOf(browser).getNextStartedActivity();
        ReadingActivity reading = Robolectric.buildActivity(ReadingActivity.class, started).setup().get();

        for (int i = 0; i < 100 && !"城市地铁新线今日开通".equals(reading.mTitle.getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("城市地铁新线今日开通", reading.mTitle.getText().toString());
        assertEquals("本地新闻 2026-12-16 08:00\n\n城市", reading.mBody.getText().toString());
        assertEquals(30f, reading.mBody.getTextSize() / reading.getResources().getDisplayMetrics().scaledDensity, 0.01);
    }
}
