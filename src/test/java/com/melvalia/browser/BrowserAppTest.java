package com.melvalia.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.melvalia.browser.service.DaemonService;
import com.melvalia.browser.service.SettingService;
import com.melvalia.browser.ui.event.UIEventHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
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

    @Test
    public void messageOnMainHandlerReachesHandlersOfRegisterAttachAndRegisterHandler() {
        final List<String> reached = new ArrayList<>();
        UIEventHandler registered = new Recorder(reached, "register");
        UIEventHandler attached = new Recorder(reached, "attach");
        UIEventHandler handlerRegistered = new Recorder(reached, "registerHandler");
        BrowserApp.uiEventBus.register(9006, registered);
        BrowserApp.eventCenter.attach(9006, attached);
        BrowserApp.uiEventManager.registerHandler(9006, handlerRegistered);

        Message msg = Message.obtain();
        msg.what = 9006;
        BrowserApp.mainHandler.sendMessage(msg);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, reached.size());
        assertTrue(reached.contains("register"));
        assertTrue(reached.contains("attach"));
        assertTrue(reached.contains("registerHandler"));
    }

    private static class Recorder implements UIEventHandler {
        private final List<String> reached;
        private final String name;

        Recorder(List<String> reached, String name) {
            this.reached = reached;
            this.name = name;
        }

        @Override
        public void handleUIEvent(Message message) {
            reached.add(name);
        }
    }
}
