package com.melvalia.browser.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * AdController stops its ad loop when isForeground() is false in onPause: the app counts as in
 * the foreground only while one of its activities is resumed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLifecycleTest {

    @Test
    public void foregroundOnlyWhileAnActivityIsResumed() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(AppLifecycle.isForeground());
        controller.pause();
        assertFalse(AppLifecycle.isForeground());
        controller.resume();
        assertTrue(AppLifecycle.isForeground());
        controller.pause().stop().destroy();
    }
}
