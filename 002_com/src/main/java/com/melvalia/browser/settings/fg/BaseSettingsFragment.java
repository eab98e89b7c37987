/*
 * Settings screen base class that fills its two injected fields from the application's component
 * during onCreate, so every subclass can use them once creation has run.
 */
package com.melvalia.browser.settings.fg;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.preference.AppPreferences;
import com.melvalia.browser.suggestion2.SuggestionProviderFactory;
import com.melvalia.browser.settings.base.BaseFragment;

import javax.inject.Inject;

public abstract class BaseSettingsFragment extends BaseFragment {

  @Inject protected AppPreferences dataManager;
  @Inject protected SuggestionProviderFactory preferenceStore;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so both fields stay null until this line has executed.
    BrowserApp.getAppComponent().inject(this);
  }
}
