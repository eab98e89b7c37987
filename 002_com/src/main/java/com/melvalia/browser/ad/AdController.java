/*
 * Decides when to show two kinds of ads on the resumed activity: a splash ad laid over the
 * window's decor view and an inner ad shown as a popup window. onActivityResumed records the
 * activity, tries the splash first and starts a repeating task that calls checkAndShowInnerAd;
 * onAppBackground stops it. Both checks decode a Base64 protobuf config kept in AppPrefs, require
 * the global and per-package switches to be on, and compare elapsed time against last-show
 * timestamps also kept in AppPrefs. Failed ad requests are retried, and shown inner ads are listed
 * so no new one is asked for while one is up.
 */
package com.melvalia.browser.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.app.AppLifecycle;
import com.melvalia.browser.app.AppPrefs;
import com.melvalia.browser.utils.BuildInfo;
import com.melvalia.browser.utils.LogUtils2;
import com.melvalia.browser.utils.ThreadUtils;
import com.hh.util.protocol.InnerADCfg;
import com.hh.util.protocol.SplashADCfg;
import com.lorvino.ad.AdError;
import com.lorvino.ad.inner.AbsInnerAdListener;
import com.lorvino.ad.inner.InnerAD;
import com.lorvino.ad.splash.SplashAD;
import com.lorvino.ad.splash.SplashADListener;
import com.lorvino.comm.manager.ADManager;
import com.taoling.browser.R;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okio.ByteString;

public class AdController {
    /**
     * getInstance is synchronized as a whole, so the lazy creation runs under the class lock and
     * every caller gets the same controller.
     */
    public static AdController instance;

    public static synchronized AdController getInstance(){
        if (instance == null){
            synchronized (AdController.class){
                if (instance == null){
                    instance = new AdController();
                }
            }
        }
        return instance;
    }

    private static String logTag = "AdManager";
    /**
     * Retry counters for failed requests: each climbs to 3 and goes back to 0 only when the next
     * failure ends the chain, never on success.
     */
    private int splashFailCount = 0;
    private int innerFailCount = 0;
    /**
     * Loop period in milliseconds, 3 minutes by default; checkAndShowInnerAd overwrites it with
     * each config interval, and the new value takes effect only when startLoop next schedules.
     */
    private long innerIntervalMillis = 1000L * 60 * 3;
    private boolean innerAdIdle = true;
    /**
     * push adds at the head, so poll in closeLastInnerAd takes the most recently shown ad.
     */
    private LinkedList<InnerAD> shownInnerAds = new LinkedList<>();

    /**
     * Synchronized because it is called both from the UI thread through onActivityResumed and from
     * the loop executor's threads.
     */
    public synchronized void checkAndShowInnerAd(Activity activity) {
        LogUtils2.log(logTag, "checkAndShowInnerAd");

        if (activity == null) {
            LogUtils2.log(logTag, "checkAndShowInnerAd, Activity is null, return!");
            return;
        }

        // A listed ad blocks a new request, so a second popup is not asked for while one is still
        // up.
        if (hasVisibleInnerAd()) {
            LogUtils2.log(logTag, "checkAndShowInnerAd, InnerAd had showed, return!");
            return;
        }

        String innerConfig = AppPrefs.getInnerConfig();
        ByteString bytes = ByteString.decodeBase64(innerConfig);
        InnerADCfg innerCfg = null;
        // If decoding throws, innerCfg stays null and every check in the block below is skipped,
        // so the ad is requested without gating.
        try {
            innerCfg = InnerADCfg.ADAPTER.decode(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (innerCfg != null){
            LogUtils2.log(logTag, "checkAndShowInnerAd, innerCfg : " + innerCfg);
            if (innerCfg.isOn == null){
                LogUtils2.log(logTag, "checkAndShowInnerAd, Out Switch is null, return!");
                return;
            }
            if (innerCfg.isOn == 0){
                LogUtils2.log(logTag, "checkAndShowInnerAd, Out Switch is off, return!");
                return;
            }

            InnerADCfg.ADCfg ADCfg = null;
            List<InnerADCfg.ADCfg> ADCfgList = innerCfg.innerCfg;
            // Every entry is compared, so when several share the activity's package name the last
            // one wins.
            for (InnerADCfg.ADCfg cfg : ADCfgList){
                LogUtils2.log(logTag, "cfg.pkg : " + cfg.packageName);
                LogUtils2.log(logTag, "va.pkg " + activity.getPackageName());
                if (cfg.packageName.equals(activity.getPackageName())){
                    ADCfg = cfg;
                }
            }

            if (ADCfg == null){
                LogUtils2.log(logTag, "checkAndShowInnerAd, Innercfg is null, return!");
                return;
            }
            if (ADCfg.isOn == null){
                LogUtils2.log(logTag, "checkAndShowInnerAd, Inner Switch is null, return!");
                return;
            }
            if (ADCfg.isOn == 0){
                LogUtils2.log(logTag, "checkAndShowInnerAd, Inner Switch is off, return!");
                return;
            }

            long cur = System.currentTimeMillis();
            // skip if an inner ad was shown within the configured interval
            long lastShow = AppPrefs.getLastInnerShowTime();
            innerIntervalMillis = ADCfg.interval;
            // Example: with interval 180000 and the last show 100000 ms ago, 100000 < 180000
            // returns here; at 200000 ms it goes on.
            if (cur - lastShow < ADCfg.interval){
                LogUtils2.log(logTag, "checkAndShowInnerAd, InnerAd had showed just now!");
                return;
            }

            long lastSplashShow = AppPrefs.getLastSplashShowTime();
            LogUtils2.log(logTag, "checkAndShowInnerAd, st : " + lastSplashShow);
            // A splash started in the last 3000 ms takes priority; that is also the delay after
            // which removeSplashAfterDelay takes the splash off screen.
            if (cur - lastSplashShow < 3000){
                LogUtils2.log(logTag, "checkAndShowInnerAd, SplashAd is showing!");
                return;
            }

            LogUtils2.log(logTag, "innerCfg : " + innerCfg);
        }
        LogUtils2.log(logTag, "checkAndShowInnerAd, start show Inner");
        // The timestamp is saved as soon as the request starts, not when an ad arrives, so a
        // request that gets no ad still counts toward the interval.
        showInnerAd(activity);
        AppPrefs.setLastInnerShowTime(System.currentTimeMillis());
        LogUtils2.log(logTag, "setLastInnerShowtime : " + System.currentTimeMillis());
    }

    /**
     * show inner ad
     */
    public void showInnerAd(Activity activity) {
        innerAdIdle = true;
        LogUtils2.log("InnerActivity ", "file path : " + activity.getFilesDir());
        final Context context = BrowserApp.getAppContext();
        if (context == null) {
            LogUtils2.log(logTag, "showInnerAd, context is null, return!");
            return;
        } else {
            // The SDK is initialised on every request, with the application context rather than
            // the activity.
            ADManager.getInstance().init(context, "YOUR_INNER_AD_KEY");
        }

        // The popup is tied to the passed activity, and retries from onNoAD reuse that same
        // activity.
        final InnerAD innerAd = new InnerAD(activity, "YOUR_AD_APP_ID", "YOUR_INNER_AD_KEY");
        innerAd.setADListener(new AbsInnerAdListener() {
            @Override
            public void onADReceive() {
                LogUtils2.log("InnerActivity: ", "onADReceive");
                // Popups are replaced rather than stacked: the most recently listed ad is removed
                // and closed before this one is shown and pushed.
                closeLastInnerAd();
                innerAd.showAsPopupWindow();
                shownInnerAds.push(innerAd);
                innerAdIdle = false;
            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtils2.log("InnerActivity ", "onNoAD : " + adError.getErrorMsg());
                // Trace: failures with a nonzero code raise the count 0→1→2→3 with a retry each
                // time; the next failure finds 3, resets to 0 and stops, so one request gets at
                // most three retries.
                if (innerFailCount >= 3) {
                    innerFailCount = 0;
                } else {
                    // An error code of 0 ends the chain with no retry and no change to the count.
                    if (adError.getErrorCode() == 0) {
                        return;
                    }
                    innerFailCount++;
                    showInnerAd(activity);
                }
            }

            @Override
            public void onADClosed() {
                // Dropping the closed ad from the list lets the next checkAndShowInnerAd request
                // again.
                shownInnerAds.remove(innerAd);
            }

            @Override
            public void onADClicked() {
                super.onADClicked();
            }
        });
    }

    private void closeLastInnerAd() {
        // poll returns null on an empty list, so nothing is closed then; the entry leaves the list
        // at once, while the popup itself closes later on the UI thread.
        final InnerAD temp = shownInnerAds.poll();
        if (null != temp) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Any exception from closing is printed and swallowed, so it never reaches
                        // the UI thread's loop.
                        temp.closePopupWindow();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * True while any shown ad remains in the list, which shrinks in closeLastInnerAd and when an ad
     * is closed.
     */
    private boolean hasVisibleInnerAd() {
        return shownInnerAds.size() > 0;
    }

    /**
     * Handle of the scheduled loop; null until the first startLoop.
     */
    private ScheduledFuture<?> loopFuture;

    /**
     * Static: set by onActivityResumed, cleared by onAppBackground and read by InnerAdLoopTask on
     * executor threads.
     */
    private static Activity currentActivity;

    private ScheduledExecutorService loopService;

    public void startLoop() {
        LogUtils2.log(logTag, "startLoop");
        // Schedules only when no loop exists yet or stopLoop cancelled it, so repeated resumes do
        // not add more periodic tasks.
        if (loopFuture == null || loopFuture.isCancelled()) {
            if (loopService == null) {
                // The pool is created once and reused across stop and restart.
                loopService = Executors.newScheduledThreadPool(8);
            }
            // The period is in whole seconds: 180000 ms gives 180 s, and an interval under 1000 ms
            // is raised to 1 s, since scheduleAtFixedRate rejects 0.
            long periodSeconds = Math.max(1L, innerIntervalMillis / 1000L);
            // The first run comes one full period after scheduling, not at once; onActivityResumed
            // does its own immediate check.
            loopFuture = loopService.scheduleAtFixedRate(new InnerAdLoopTask(), periodSeconds, periodSeconds, TimeUnit.SECONDS);
            // This thread waits on the future; for a periodic task get only returns by throwing,
            // when a run throws or the future is cancelled, and the catch then calls
            // cancel(false).
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        loopFuture.get();
                    } catch (Exception e) {
                        loopFuture.cancel(false);
                    }
                }
            }).start();
        }
    }

    public void stopLoop() {
        LogUtils2.log(logTag, "Stop loop inner AD");
        if (loopFuture != null) {
            // cancel(false) lets a run already in progress finish; the thread waiting in get then
            // leaves through its catch.
            loopFuture.cancel(false);
        }
    }

    private class InnerAdLoopTask implements Runnable {

        @Override
        public void run() {
            LogUtils2.log(logTag, "Start loop inner AD");
            // Uses the activity most recently passed to onActivityResumed; nothing runs before one
            // has been resumed or while it is finishing.
            Activity activity = currentActivity;
            if (activity != null && !activity.isFinishing()) {
                checkAndShowInnerAd(activity);
            }
        }
    }


    /**
     * Returns true whenever a splash request was started, which makes onActivityResumed skip the
     * inner check; returns false at any gate that stops it.
     */
    public synchronized boolean checkAndShowSplashAd(Context context, Activity activity) {
        LogUtils2.log(logTag, "checkAndShowSplashAd, activity : " + activity);
        if (activity == null) {
            LogUtils2.log(logTag, "checkAndShowSplashAd, Activity is null, return!");
            return false;
        }

        String splash = AppPrefs.getSplashConfig();
        LogUtils2.log(logTag, "checkAndShowSplashAd, splash : " + splash);

        ByteString bytes = ByteString.decodeBase64(splash);

        SplashADCfg splashADCfg = null;
        try {
            // As with the inner config, a decode that throws leaves splashADCfg null and skips all
            // gating.
            splashADCfg = SplashADCfg.ADAPTER.decode(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (splashADCfg != null){
            LogUtils2.log(logTag, "checkAndShowSplashAd, splashADCfg : " + splashADCfg);
            if (splashADCfg.isOn == null){
                LogUtils2.log(logTag, "checkAndShowSplashAd, Out switch is null, return!");
                return false;
            }
            if (splashADCfg.isOn == 0){
                LogUtils2.log(logTag, "checkAndShowSplashAd, Out switch is off, return!");
                return false;
            }

            SplashADCfg.ADCfg ADCfg = null;
            List<SplashADCfg.ADCfg> ADCfgList = splashADCfg.splashCfg;
            // When several entries match the package, the last one wins.
            for (SplashADCfg.ADCfg cfg : ADCfgList){
                if (cfg.packageName.equals(activity.getPackageName())){
                    ADCfg = cfg;
                }
            }

            if (ADCfg == null){
                LogUtils2.log(logTag, "checkAndShowSplashAd, SplashCfg is null, return!");
                return false;
            }
            if (ADCfg.isOn == null){
                LogUtils2.log(logTag, "checkAndShowSplashAd, Inner switch is null, return!");
                return false;
            }
            if (ADCfg.isOn == 0){
                LogUtils2.log(logTag, "checkAndShowSplashAd, Inner switch is off, return!");
                return false;
            }

            // Same elapsed-time rule as the inner ad: with interval 60000, a splash shown 30000 ms
            // ago blocks this one.
            if (System.currentTimeMillis() - AppPrefs.getLastSplashShowTime() < ADCfg.interval) {
                LogUtils2.log(logTag, "checkAndShowSplashAd, Last SplashAD had showed just now!");
                return false;
            }
            LogUtils2.log(logTag, "splashADCfg : " + splashADCfg);
        }

        // The jump view holds the countdown label and is the screen width by 300 px; the container
        // around it is given the full screen size.
        View v = View.inflate(context, R.layout.ad_jump, null);
        v.setLayoutParams(new ViewGroup.LayoutParams(BuildInfo.getScreenWidth(), 300));

        FrameLayout container = new FrameLayout(context);
        FrameLayout.LayoutParams c = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        c.width = BuildInfo.getScreenWidth();
        c.height = BuildInfo.getScreenHeight();

        LogUtils2.log(logTag, "width : " + c.width + ", height : " + c.height);
        container.setLayoutParams(c);

        container.addView(v);
        TextView jump = v.findViewById(R.id.jump);
        // No extra listener and a fetch delay of 0 are passed.
        showSplashAd(activity, container, jump, null, 0);
        // Recorded at request time, so the 3000 ms splash guard in checkAndShowInnerAd counts from
        // here.
        AppPrefs.setLastSplashShowTime(System.currentTimeMillis());
        LogUtils2.log(logTag, "setLastSplashShowtime : " + System.currentTimeMillis());
        return true;
    }

    /**
     * Shows a splash ad on top of the activity's decor view.
     */
    public void showSplashAd(final Activity activity, final ViewGroup container, final TextView jumpText, final SplashADListener listener, int fetchDelay) {
        final Context hostContext = BrowserApp.getAppContext();
        LogUtils2.log("showSplashAd ", "hostContext :  " + hostContext);
        if (hostContext == null) {
            LogUtils2.log(logTag, "showSplashAd, return null context.");
            return;
        }
        final LinearLayout adLayout = new LinearLayout(hostContext);
        adLayout.setOrientation(LinearLayout.VERTICAL);
        final View view = View.inflate(hostContext, R.layout.view_adtag, null);
        // The SDK is initialised with the splash key on every call, including retries.
        ADManager.getInstance().init(hostContext, "YOUR_SPLASH_AD_KEY");
        innerAdIdle = true;

        SplashADListener splashListener = new SplashADListener() {
            @Override
            public void onADDismissed() {
                // Both this callback and removeSplashAfterDelay remove adLayout; whichever runs
                // first takes it off, and any exception is printed.
                ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
                try {
                    root.removeView(adLayout);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtils2.log(logTag, "onNoAD，" + adError.getErrorMsg());
                // Same retry pattern as the inner ad, with its own counter: at most three retries,
                // and an error code of 0 stops with no retry.
                if (splashFailCount >= 3) {
                    splashFailCount = 0;
                } else {
                    if (adError.getErrorCode() == 0) {
                        return;
                    }
                    splashFailCount++;
                    showSplashAd(activity, container, jumpText, listener, fetchDelay);
                }

            }

            @Override
            public void onADPresent() {
                LogUtils2.log(logTag, "onADPresent");
                // The container joins adLayout only once an ad is present, and adLayout goes on
                // top of the decor view, covering the activity.
                adLayout.addView(container);
                ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
                root.addView(adLayout);
                // Any listed inner popup is closed so it does not stay above the splash.
                closeLastInnerAd();
                // Takes the splash off after 3000 ms even if no dismiss callback arrives.
                removeSplashAfterDelay(activity, adLayout);
            }

            @Override
            public void onADClicked() {
                LogUtils2.log(logTag, "onADClicked");
            }

            @Override
            public void onADTick(final long secondsUntilFinished) {
                LogUtils2.log(logTag, "onADTick, time : " + secondsUntilFinished);
                // The label is changed on the UI thread, the only thread allowed to touch views;
                // it reads the jump string followed by the seconds, so 5 gives that string plus
                // "5s".
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        jumpText.setText(hostContext.getString(R.string.jump) + secondsUntilFinished + "s");
                    }
                });
            }
        };
        // Constructing SplashAD starts the request; results arrive through splashListener.
        SplashAD splashAD = new SplashAD(activity, container, jumpText, "YOUR_AD_APP_ID", "YOUR_SPLASH_AD_KEY", splashListener, fetchDelay);
    }

    private void removeSplashAfterDelay(final Activity activity, final LinearLayout adLayout) {
        // Removal is posted to the UI thread 3000 ms later, with exceptions printed and swallowed.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
                try {
                    root.removeView(adLayout);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 3000);

    }

    public static void onActivityResumed(final Activity activity) {
        LogUtils2.log(logTag, "onActivityResumed");
        currentActivity = activity;
        // A delay of 0 still posts the work behind the current UI message, so the resume callback
        // returns first.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                boolean isSplashAdShow = AdController.getInstance().checkAndShowSplashAd(BrowserApp.getAppContext(), activity);

                // The loop starts whether or not a splash was requested; startLoop itself avoids
                // scheduling twice.
                AdController.getInstance().startLoop();

                if (isSplashAdShow) {
                    LogUtils2.log(logTag, "return 1");
                    return;
                }

                AdController.getInstance().checkAndShowInnerAd(activity);
            }
        }, 0);
    }

    public static void onAppBackground(Activity activity) {
        // Does nothing while AppLifecycle still reports the app as in the foreground.
        if (!AppLifecycle.isForeground()) {
            LogUtils2.log(logTag, "应用在后台");
            AdController.getInstance().stopLoop();
            // Any later run of the loop task then finds null and skips the check.
            currentActivity = null;
        }
    }
}
