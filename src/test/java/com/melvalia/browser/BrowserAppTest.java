package com.melvalia.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.melvalia.browser.service.DaemonService;
import com.melvalia.browser.service.SettingService;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The Application that the manifest names, as Robolectric creates it before each test.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserAppTest {

    @Test
    public void onCreateBuildsGraphInjectsItselfAndRunsStartUpTasks() throws Exception {
        BrowserApp app = (BrowserApp) RuntimeEnvironment.getApplication();
        assertNotNull(BrowserApp.getAppComponent());
        assertNotNull(app.appPreferences);
        assertNotNull(app.tabManager);

        // AlarmReceiver's alarm, the one that refreshes the offline start page.
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals("com.melvalia.browser.ACTION_ALARM",
                shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent().getAction());

        // DaemonInitTask runs on the scheduler's thread and starts both services.
        ShadowApplication shadow = shadowOf(app);
        Set<String> started = new HashSet<>();
        for (int i = 0; i < 500 && started.size() < 2; i++) {
            Intent intent = shadow.getNextStartedService();
            if (intent == null) {
                Thread.sleep(20);
            } else {
                started.add(intent.getComponent().getClassName());
            }
        }
        assertTrue(started.contains(DaemonService.class.getName()));
        assertTrue(started.contains(SettingService.class.getName()));
    }
}
