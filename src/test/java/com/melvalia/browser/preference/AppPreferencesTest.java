package com.melvalia.browser.preference;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Settings as the component gets them, from AppPreferencesFactory. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPreferencesTest {

  private AppPreferences preferences() {
    return AppPreferencesFactory.create(new Provider<Context>() {
      @Override
      public Context get() {
        return RuntimeEnvironment.getApplication();
      }
    }).get();
  }

  @Test
  public void cookieSettingsWrittenInSettingsAreReadByTheBrowser() {
    // The settings screen writes get/setCookiesEnabled, the browser reads isCookieEnabled.
    preferences().setCookiesEnabled(false);
    preferences().setIncognitoCookiesEnabled(true);
    assertFalse(preferences().isCookieEnabled());
    assertTrue(preferences().isIncognitoCookieEnabled());
  }

  @Test
  public void proxyIsOnWhenAProxyIsChosen() {
    AppPreferences preferences = preferences();
    assertFalse(preferences.isProxyEnabled());
    preferences.setProxyChoice(1);
    assertTrue(preferences().isProxyEnabled());
    preferences.setProxyChoice(0);
    assertFalse(preferences().isProxyEnabled());
  }
}
