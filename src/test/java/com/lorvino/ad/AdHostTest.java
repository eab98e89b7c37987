package com.lorvino.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hh.util.protocol.InnerADCfg;
import com.hh.util.protocol.SplashADCfg;
import com.melvalia.browser.MainActivity;
import com.melvalia.browser.StandInServer;
import com.melvalia.browser.ad.AdController;
import com.melvalia.browser.app.AppPrefs;
import com.taoling.browser.R;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Callable;

import okio.ByteString;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * The host side of the ad SDK as the app joins it: BrowserApp fetches the ad settings at start and
 * stores them; the launcher's onResume (app.BaseActivity) lets AdController show the splash over
 * the browser, and inner ads after it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdHostTest {
    private static StubServer stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop(stub);
    }

    @Before
    public void awaitSettings() throws Exception {
        // Robolectric keeps the app's statics (AdController, AppPrefs' preferences) from test to
        // test; each test starts the program as a new user would, with no ad shown yet.
        AdController.instance = null;
        AppPrefs.setLastSplashShowTime(0L);
        AppPrefs.setLastInnerShowTime(0L);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !AppPrefs.getSplashConfig().isEmpty() && !AppPrefs.getInnerConfig().isEmpty();
            }
        });
    }

    @Test
    public void launcherShowsTheSplashOverTheBrowserUntilItsCountEnds() throws Exception {
        SplashADCfg splash = SplashADCfg.ADAPTER.decode(ByteString.decodeBase64(AppPrefs.getSplashConfig()));
        InnerADCfg inner = InnerADCfg.ADAPTER.decode(ByteString.decodeBase64(AppPrefs.getInnerConfig()));
        assertEquals("com.taoling.browser", splash.splashCfg.get(0).packageName);
        assertEquals(Long.valueOf(180000), inner.innerCfg.get(0).interval);
        assertEquals(3, AppPrefs.getConfigVersion());

        int shown = stub.count("track:impression:c6");
        final ViewGroup decor = (ViewGroup) Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return decor.findViewById(R.id.jump) != null;
            }
        });
        await(counted("track:impression:c6", shown + 1));

        // The skip label counts down the 3 s that the splash stays, and ends as it goes.
        TextView skip = (TextView) decor.findViewById(R.id.jump);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(decor.findViewById(R.id.jump));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.jump) + "1s", skip.getText().toString());
    }

    @Test
    public void closedInnerAdIsFollowedByAnotherAfterTheInterval() throws Exception {
        int splashes = stub.count("track:impression:c6");
        int shown = stub.count("track:impression:c4");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The splash shows first; once its 3 s have passed, the user leaves and comes back.
        await(counted("track:impression:c6", splashes + 1));
        AppPrefs.setLastSplashShowTime(AppPrefs.getLastSplashShowTime() - 3000);
        main.pause().resume();
        await(counted("track:impression:c4", shown + 1));
        closeInnerAd();

        // The configured interval passes before the user comes back again.
        AppPrefs.setLastInnerShowTime(AppPrefs.getLastInnerShowTime() - 180000);
        main.pause().resume();
        await(counted("track:impression:c4", shown + 2));
        closeInnerAd();
        main.pause();
    }

    @Test
    public void innerIntervalUnderASecondStillShowsTheNextInnerAdOnReturn() throws Exception {
        int splashes = stub.count("track:impression:c6");
        final int shown = stub.count("track:impression:c4");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        await(counted("track:impression:c6", splashes + 1));
        // The settings now give the inner ad an interval of half a second; the next test starts
        // with the server's settings again.
        String served = AppPrefs.getInnerConfig();
        AppPrefs.setInnerConfig(ByteString.of(InnerADCfg.ADAPTER.encode(new InnerADCfg(1,
                Collections.singletonList(new InnerADCfg.ADCfg("com.taoling.browser", 1, 500L))))).base64());
        try {
            AppPrefs.setLastSplashShowTime(AppPrefs.getLastSplashShowTime() - 3000);
            main.pause().resume();
            await(counted("track:impression:c4", shown + 1));
            closeInnerAd();

            // Back again once the half second has passed: the loop starts anew and the next ad
            // shows.
            AppPrefs.setLastInnerShowTime(AppPrefs.getLastInnerShowTime() - 500);
            main.pause().resume();
            await(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return stub.count("track:impression:c4") >= shown + 2;
                }
            });
            main.pause();
        } finally {
            AppPrefs.setInnerConfig(served);
        }
    }

    /** Taps the close button under the shown inner ad. */
    private static void closeInnerAd() throws Exception {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup content = (ViewGroup) popup.getContentView();
        int closed = stub.count("track:close:c4");
        content.getChildAt(content.getChildCount() - 1).performClick();
        await(counted("track:close:c4", closed + 1));
    }

    private static Callable<Boolean> counted(final String key, final int n) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return stub.count(key) == n;
            }
        };
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.call());
    }
}
