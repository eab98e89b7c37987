package com.lorvino.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.hh.network.HostConfig;
import com.hh.util.protocol.InnerADCfg;
import com.hh.util.protocol.SplashADCfg;
import com.melvalia.browser.app.AppPrefs;
import com.melvalia.browser.app.BaseActivity;

import java.util.concurrent.Callable;

import okio.ByteString;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The host side of the ad SDK as the app joins it: BrowserApp fetches the ad settings at start and
 * stores them; BaseActivity.onResume lets AdController show the splash over the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AdHostTest {
    private static StubServer stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = new StubServer(0, StubServer.defaultDataFile()).start();
        System.setProperty(HostConfig.PROPERTY, stub.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty(HostConfig.PROPERTY);
    }

    @Test
    public void settingsFetchedAtStartAreStoredAndResumeShowsSplash() throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !AppPrefs.getSplashConfig().isEmpty() && !AppPrefs.getInnerConfig().isEmpty();
            }
        });
        SplashADCfg splash = SplashADCfg.ADAPTER.decode(ByteString.decodeBase64(AppPrefs.getSplashConfig()));
        InnerADCfg inner = InnerADCfg.ADAPTER.decode(ByteString.decodeBase64(AppPrefs.getInnerConfig()));
        assertEquals("com.taoling.browser", splash.splashCfg.get(0).packageName);
        assertEquals(Long.valueOf(180000), inner.innerCfg.get(0).interval);
        assertEquals(3, AppPrefs.getConfigVersion());

        final ViewGroup decor = (ViewGroup) Robolectric.buildActivity(BaseActivity.class).setup().get().getWindow().getDecorView();
        final int before = decor.getChildCount();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return decor.getChildCount() == before + 1;
            }
        });
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return stub.count("track:impression:c6") == 1;
            }
        });
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.call());
    }
}
