package com.melvalia.browser.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.hh.user.dto.WebUrlReplaceResp;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.StandInServer;
import com.melvalia.browser.ad.AppReceiver;
import com.melvalia.browser.config.EncodingNames;
import com.melvalia.browser.storage.SettingsStore;
import com.melvalia.browser.ui.event.UIEventHandler;
import com.melvalia.browser.url.UrlReplaceManager;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/** The background jobs: settings refresh, offline start page, package events, push plugin. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop(server);
    }

    @Test
    public void settingServiceStoresServerRulesReArmsAndLoadedRulesRewriteMatchingUrl() throws Exception {
        Robolectric.buildService(SettingService.class).create().startCommand(0, 1);
        String key = "WebUrlReplace";
        for (int i = 0; i < 500 && SettingsStore.INSTANCE.getValue().getBlob(key) == null; i++) {
            idle();
        }
        assertNotNull(SettingsStore.INSTANCE.getValue().getBlob(key));

        // re-armed: an alarm that starts the service again
        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        boolean rearmed = false;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            rearmed |= SettingService.class.getName().equals(intent.getComponent().getClassName());
        }
        assertTrue(rearmed);

        UrlReplaceManager manager = UrlReplaceManager.getInstance();
        manager.loadRules();
        for (int i = 0; i < 500 && manager.getReplaceRules().isEmpty(); i++) {
            idle();
        }
        assertEquals("https://www.example.org/", rewrite("http://m.example.org/"));
        assertNull(rewrite("http://other.example.com/"));
    }

    @Test
    public void alarmStartsHtmlServiceWhichSavesStartPageFromHostSetting() throws Exception {
        // the alarm BrowserApp scheduled at start goes off
        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if ("com.melvalia.browser.ACTION_ALARM".equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                alarm.operation.send();
            }
        }
        idle();
        Intent started;
        do {
            started = shadowOf(app()).getNextStartedService();
        } while (started != null && !HtmlService.class.getName().equals(started.getComponent().getClassName()));
        assertNotNull(started);

        HtmlService service = Robolectric.buildService(HtmlService.class, started).create().startCommand(0, 1).get();
        ViewGroup webView = ReflectionHelpers.getField(service, "webView");
        android.webkit.WebView page = (android.webkit.WebView) webView.getChildAt(0);
        for (int i = 0; i < 500 && shadowOf(page).getLastLoadedUrl() == null; i++) {
            idle();
        }
        assertEquals(server.baseUrl() + "/browser", shadowOf(page).getLastLoadedUrl());

        // Robolectric's WebView loads nothing and saveWebArchive writes no file there, so the
        // page's end is reported as a real one would, and the archive's folder is what shows.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertEquals(true, new File(EncodingNames.archiveDir).isDirectory());
    }

    @Test
    public void packageAddedBroadcastReachesMainHandlerAs9006() {
        final Object[] got = new Object[1];
        BrowserApp.uiEventBus.register(9006, new UIEventHandler() {
            @Override
            public void handleUIEvent(Message message) {
                got[0] = message.obj;
            }
        });
        // Robolectric registers manifest receivers by action only, so a broadcast with the package
        // data would find none; the receiver the manifest names is handed it directly.
        new AppReceiver().onReceive(app(), new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.sample.notepad")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.sample.notepad", got[0]);
    }

    @Test
    public void appStartStartsPushPluginWithTheAppsIds() {
        SharedPreferences push = app().getSharedPreferences("push_plugin", Context.MODE_PRIVATE);
        assertEquals("GePushSDK", push.getString("sdk", null));
        assertEquals(BrowserApp.PUSH_APP_ID, push.getString("appId", null));
        assertEquals(BrowserApp.PUSH_APP_KEY, push.getString("appKey", null));
        assertEquals(BrowserApp.PUSH_API_KEY, push.getString("apiKey", null));
    }

    /** LightningView.loadUrl's use of the rules: the first whose regex matches gives the URL. */
    private static String rewrite(String url) {
        for (WebUrlReplaceResp.MatchRule rule : UrlReplaceManager.getInstance().getReplaceRules()) {
            if (UrlReplaceManager.matchesRegex(rule.regex, url)) {
                return rule.replacePart;
            }
        }
        return null;
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }
}
