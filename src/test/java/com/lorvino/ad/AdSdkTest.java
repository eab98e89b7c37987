package com.lorvino.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvino.ad.inner.AbsInnerAdListener;
import com.lorvino.ad.inner.InnerAD;
import com.lorvino.ad.nativ.NativeAD;
import com.lorvino.ad.nativ.NativeADDataRef;
import com.lorvino.ad.nativ.NativeAdListener;
import com.lorvino.ad.splash.SplashAD;
import com.lorvino.ad.splash.SplashADListener;
import com.lorvino.comm.manager.ADManager;
import com.melvalia.browser.StandInServer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The ad SDK as the host uses it: ADManager.init, PM loading the plugin factory, the public ad
 * classes, against the stand-in ad server that the hh.server setting points at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdSdkTest {
    private StubServer stub;
    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    @Before
    public void setUp() throws Exception {
        stub = StandInServer.start();
        ADManager.getInstance().init(RuntimeEnvironment.getApplication(), "YOUR_AD_APP_ID");
    }

    @After
    public void tearDown() {
        StandInServer.stop(stub);
    }

    @Test
    public void nativeAdsCarryServerCreativesAndReportExposureAndClick() throws Exception {
        List<NativeADDataRef> ads = loadNativeAds();
        assertEquals(6, ads.size());
        NativeADDataRef ad = ads.get(0);
        assertEquals("Runner Hero", ad.getTitle());
        assertTrue(ad.getImgUrl(), ad.getImgUrl().endsWith("/creative/c1.png"));
        assertTrue(ad.isAPP());

        // The creative's event downloads the app's APK, which reports its end when complete.
        View view = new View(RuntimeEnvironment.getApplication());
        ad.onExposured(view, 320, 160);
        ad.onClicked(view, 10, 20, 11, 21);
        await(counted("track:impression:c1", 1));
        await(counted("track:click:c1", 1));
        await(counted("track:end:c1", 1));
        assertTrue(new File(ADManager.PATH, "com.sample.runnerhero.apk").isFile());
        assertEquals(1, stub.count("track:before:c3"));
        assertEquals(0, stub.count("track:close:c1"));
    }

    @Test
    public void nativeAdWithDeeplinkOpensItAndReportsIt() throws Exception {
        Intent deeplink = new Intent(Intent.ACTION_VIEW, Uri.parse("cloudnote://open?from=ad"));
        ComponentName handler = new ComponentName("com.sample.cloudnote", "com.sample.cloudnote.OpenActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("cloudnote");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(handler);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(handler, filter);

        NativeADDataRef ad = loadNativeAds().get(3);
        assertEquals("Cloud Notebook", ad.getTitle());
        ad.onClicked(new View(RuntimeEnvironment.getApplication()), 10, 20, 11, 21);
        await(counted("track:deeplink:c7", 1));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(deeplink.getData(), started.getData());
        assertEquals(1, stub.count("track:click:c7"));
    }

    @Test
    public void innerAdIsReceivedShownAndClosingReportsClose() throws Exception {
        InnerAD innerAD = innerAdShownOnReceipt();
        await(has("exposure"));
        await(counted("track:impression:c4", 1));
        innerAD.closePopupWindow();
        assertTrue(events.contains("closed"));
        await(counted("track:close:c4", 1));
    }

    @Test
    public void closedInnerAdShowsAgain() throws Exception {
        InnerAD innerAD = innerAdShownOnReceipt();
        await(popupShowing());
        innerAD.closePopupWindow();
        innerAD.showAsPopupWindow();
        await(popupShowing());
    }

    @Test
    public void splashPresentsCountsDownAndDismisses() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        TextView skip = new TextView(activity);
        new SplashAD(activity, container, skip, "YOUR_AD_APP_ID", "YOUR_SPLASH_AD_KEY", new Recorder(), 0);
        await(has("present"));
        assertEquals(1, container.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("[present, tick 3, tick 2, tick 1, dismissed]", events.toString());
        await(counted("track:impression:c6", 1));
    }

    @Test
    public void noAdFromServerReachesOnNoAD() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new SplashAD(activity, new FrameLayout(activity), new TextView(activity), "YOUR_AD_APP_ID", "unknown_pos", new Recorder(), 0);
        await(has("noAD 404"));
    }

    private class Recorder implements SplashADListener {
        @Override
        public void onADDismissed() {
            events.add("dismissed");
        }

        @Override
        public void onNoAD(AdError error) {
            events.add("noAD " + error.getErrorCode());
        }

        @Override
        public void onADPresent() {
            events.add("present");
        }

        @Override
        public void onADClicked() {
            events.add("clicked");
        }

        @Override
        public void onADTick(long seconds) {
            events.add("tick " + seconds);
        }
    }

    private List<NativeADDataRef> loadNativeAds() throws Exception {
        final List<NativeADDataRef> ads = new ArrayList<>();
        NativeAD nativeAD = new NativeAD(RuntimeEnvironment.getApplication(), "YOUR_AD_APP_ID", Collections.singletonList("YOUR_AD_POS_ID"));
        nativeAD.setNativeAdListener(new NativeAdListener() {
            @Override
            public void onNoAD(AdError error) {
                events.add("noAD " + error.getErrorCode());
            }

            @Override
            public void onADLoaded(List<NativeADDataRef> list) {
                ads.addAll(list);
                events.add("loaded");
            }

            @Override
            public void onADStatusChanged(NativeADDataRef data) {
            }

            @Override
            public void onADError(AdError error) {
                events.add("error " + error.getErrorCode());
            }
        });
        nativeAD.loadAd(5);
        await(has("loaded"));
        return ads;
    }

    /** An inner ad that shows itself as it arrives, its receipt, exposure and close recorded. */
    private InnerAD innerAdShownOnReceipt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final InnerAD[] innerAD = new InnerAD[1];
        innerAD[0] = new InnerAD(activity, "YOUR_AD_APP_ID", "YOUR_INNER_AD_KEY");
        innerAD[0].setADListener(new AbsInnerAdListener() {
            @Override
            public void onADReceive() {
                events.add("receive");
                innerAD[0].showAsPopupWindow();
            }

            @Override
            public void onADExposure() {
                events.add("exposure");
            }

            @Override
            public void onADClosed() {
                events.add("closed");
            }
        });
        return innerAD[0];
    }

    private static Callable<Boolean> popupShowing() {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                return popup != null && popup.isShowing();
            }
        };
    }

    private Callable<Boolean> has(final String event) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return events.contains(event);
            }
        };
    }

    private Callable<Boolean> counted(final String key, final int n) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return stub.count(key) == n;
            }
        };
    }

    /** Runs the main looper, where the SDK delivers, until the condition holds. */
    private void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out; events " + events, condition.call());
    }
}
