package com.melvalia.browser.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.anthonycr.a.u;
import com.melvalia.browser.database.HistoryItem;
import com.melvalia.browser.preference.AppPreferences;
import com.melvalia.browser.settings.activity.SettingActivity;
import com.melvalia.browser.settings.fg.AboutSetFragment;
import com.melvalia.browser.settings.fg.AdvancedSetFragment;
import com.melvalia.browser.settings.fg.DisplaySetFragment;
import com.melvalia.browser.settings.fg.PrivacySetFragment;
import com.melvalia.browser.storage.tab.TabDatabase;
import com.taoling.browser.R;

import info.guardianproject.netcipher.proxy.OrbotHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen as the menu opens it, with the app's own graph behind its pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);

    @After
    public void clearProxy() {
        // Choosing a proxy sets it for the whole process (NetCipher writes the system properties).
        for (String key : new String[] {"proxyHost", "proxyPort", "http.proxyHost", "http.proxyPort",
                "https.proxyHost", "https.proxyPort", "socks.proxyHost", "socks.proxyPort",
                "socksProxyHost", "socksProxyPort"}) {
            System.clearProperty(key);
        }
    }

    private Fragment page(Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        return null;
    }

    /** Taps a row; the ButterKnife listeners take the next tap only after the looper ran. */
    private void tap(Class<? extends Fragment> type, int id) {
        assertTrue(page(type).getView().findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheFourPagesWithTheirViews() {
        for (Class<? extends Fragment> type : new Class[] {DisplaySetFragment.class,
                AdvancedSetFragment.class, PrivacySetFragment.class, AboutSetFragment.class}) {
            Fragment page = page(type);
            assertNotNull(type.getSimpleName(), page);
            assertNotNull(type.getSimpleName(), page.getView().getParent());
        }
    }

    @Test
    public void optionsTickedOnEachPageAreStored() {
        AppPreferences preferences = new AppPreferences(app);
        boolean fullScreen = preferences.getFullScreenEnabled();
        boolean cookies = preferences.getCookiesEnabled();
        boolean doNotTrack = preferences.getDoNotTrackEnabled();

        tap(DisplaySetFragment.class, R.id.fullscreen_layout);
        tap(AdvancedSetFragment.class, R.id.cookies_layout);
        tap(PrivacySetFragment.class, R.id.do_not_track_layout);

        assertEquals(!fullScreen, preferences.getFullScreenEnabled());
        assertEquals(!cookies, preferences.isCookieEnabled());
        assertEquals(!doNotTrack, preferences.getDoNotTrackEnabled());
    }

    @Test
    public void clearHistoryEmptiesTheHistoryStore() throws InterruptedException {
        TabDatabase history = new TabDatabase(app);
        history.visitHistoryItem("http://news.example/", "News").a();

        tap(PrivacySetFragment.class, R.id.clear_history_layout);

        // The store is cleared on a worker thread.
        for (int i = 0; i < 100 && !historyOf(history).isEmpty(); i++) Thread.sleep(20);
        assertTrue(historyOf(history).isEmpty());
    }

    private static List<HistoryItem> historyOf(TabDatabase history) {
        final List<HistoryItem> items = new ArrayList<>();
        history.getHistoryItems().a(new u<List<HistoryItem>>() {
            @Override
            public void onItem(List<HistoryItem> item) {
                items.addAll(item);
            }
        });
        return items;
    }

    @Test
    public void proxyChoiceGoesThroughProxyManager() {
        AppPreferences preferences = new AppPreferences(app);

        // Orbot is missing: ProxyManager asks for it and the choice falls back to no proxy.
        chooseProxy(1);
        assertEquals(0, preferences.getProxyChoice());

        PackageInfo orbot = new PackageInfo();
        orbot.packageName = OrbotHelper.ORBOT_PACKAGE_NAME;
        shadowOf(app.getPackageManager()).installPackage(orbot);
        chooseProxy(1);
        assertEquals(1, preferences.getProxyChoice());
        // ProxyManager applies it: Orbot is asked to start.
        boolean startRequested = false;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            startRequested |= OrbotHelper.ACTION_START.equals(intent.getAction());
        }
        assertTrue(startRequested);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private void chooseProxy(int which) {
        tap(PrivacySetFragment.class, R.id.proxy_layout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, which, which);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
