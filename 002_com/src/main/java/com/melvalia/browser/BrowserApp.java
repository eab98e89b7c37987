package com.melvalia.browser;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import com.b.a.dexloader.PushPluginLoader;
import com.hh.util.protocol.InnerADCfg;
import com.hh.util.protocol.SplashADCfg;
import com.melvalia.browser.ad.AdConfigListener;
import com.melvalia.browser.ad.AdSettingsRequester;
import com.melvalia.browser.app.AppLifecycle;
import com.melvalia.browser.app.AppPrefs;
import com.melvalia.browser.di2.AppComponent;
import com.melvalia.browser.di2.AppModule;
import com.melvalia.browser.di2.DaggerBrowserComponent;
import com.melvalia.browser.event.UiEventBus;
import com.melvalia.browser.event.UiEventHandler;
import com.melvalia.browser.init.DaemonInitTask;
import com.melvalia.browser.init.ProcessNameTask;
import com.melvalia.browser.init.SdkInitTask;
import com.melvalia.browser.preference.AppPreferences;
import com.melvalia.browser.receiver.AlarmReceiver;
import com.melvalia.browser.receiver.BatterReceiver;
import com.melvalia.browser.storage.tab.TabManager;
import com.melvalia.browser.task.TaskScheduler;
import com.melvalia.browser.utils.ActivityStack;

import java.io.IOException;

import javax.inject.Inject;

import okio.ByteString;

/**
 * The application: builds the app-wide graph, the UI event bus and its main-thread handler, and
 * runs the start-up tasks. The static fields below are one object each under the several names
 * their callers use.
 */
public class BrowserApp extends Application {

    private static BrowserApp instance;
    private static AppComponent appComponent;

    public static String packageName;
    public static String processName;
    public static String defaultProcessName;

    // One UiEventBus under every name the callers use.
    public static UiEventBus uiEventBus;
    public static UiEventBus eventManager;
    public static UiEventBus eventDispatcher;
    public static UiEventBus eventCenter;
    public static UiEventBus uiEventDispatcher;
    public static UiEventBus uiEventManager;

    // One main-thread UiEventHandler, forwarding to the bus, under every name the callers use.
    public static Handler mainHandler;
    public static Handler handler;
    public static Handler uiHandler;

    // The battery state, kept by the receiver registered at start.
    public static BatterReceiver batterReceiver;

    // The ids the push plugin is started with.
    public static final String PUSH_APP_ID = "YOUR_PUSH_APP_ID";
    public static final String PUSH_APP_KEY = "YOUR_PUSH_APP_KEY";
    public static final String PUSH_API_KEY = "YOUR_PUSH_API_KEY";

    @Inject
    AppPreferences appPreferences;
    @Inject
    TabManager tabManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        packageName = getPackageName();
        // The main process carries the package name.
        defaultProcessName = packageName;

        appComponent = DaggerBrowserComponent.builder().setModule(new AppModule(this)).build();
        appComponent.inject(this);

        uiEventBus = UiEventBus.getInstance();
        eventManager = eventDispatcher = eventCenter = uiEventDispatcher = uiEventManager = uiEventBus;
        mainHandler = UiEventHandler.getInstance(uiEventBus);
        handler = uiHandler = mainHandler;

        registerActivityLifecycleCallbacks(new AppLifecycle());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStack.addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.removeActivity(activity);
            }
        });

        TaskScheduler scheduler = new TaskScheduler();
        scheduler.addTask(new ProcessNameTask());
        scheduler.addTask(new SdkInitTask());
        scheduler.addTask(new DaemonInitTask());
        scheduler.start2();

        AlarmReceiver.scheduleAlarm();

        batterReceiver = new BatterReceiver();
        IntentFilter battery = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        battery.addAction(Intent.ACTION_BATTERY_LOW);
        battery.addAction(Intent.ACTION_BATTERY_OKAY);
        registerReceiver(batterReceiver, battery);

        try {
            PushPluginLoader.attachContext(this, getClassLoader());
            PushPluginLoader.startPush(this, PUSH_APP_ID, PUSH_APP_KEY, PUSH_API_KEY, 0, 0);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The configs are kept base64-encoded, as AdController reads them.
        AdSettingsRequester.requestAdSettings(this, new AdConfigListener() {
            @Override
            public void onInnerAdConfig(InnerADCfg cfg) {
                if (cfg != null) {
                    AppPrefs.setInnerConfig(ByteString.of(InnerADCfg.ADAPTER.encode(cfg)).base64());
                }
            }

            @Override
            public void onSplashAdConfig(SplashADCfg cfg) {
                if (cfg != null) {
                    AppPrefs.setSplashConfig(ByteString.of(SplashADCfg.ADAPTER.encode(cfg)).base64());
                }
            }
        });
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static Context getContext() {
        return getAppContext();
    }

    public static BrowserApp getApp() {
        return instance;
    }

    public static BrowserApp getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static AppComponent getComponent() {
        return appComponent;
    }
}
