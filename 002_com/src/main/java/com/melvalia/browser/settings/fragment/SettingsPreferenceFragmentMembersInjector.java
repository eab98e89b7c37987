package com.melvalia.browser.settings.fragment;

import android.app.Application;

import com.melvalia.browser.storage.tab.TabManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a SettingsPreferenceFragment, one get() from each provider.
 */
public final class SettingsPreferenceFragmentMembersInjector implements MembersInjector<SettingsPreferenceFragment> {
  private final Provider<TabManager> tabManagerProvider;

  private final Provider<Application> applicationProvider;

  public SettingsPreferenceFragmentMembersInjector(
      Provider<TabManager> tabManagerProvider,
      Provider<Application> applicationProvider) {
    assert tabManagerProvider != null;
    this.tabManagerProvider = tabManagerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SettingsPreferenceFragment> create(
      Provider<TabManager> tabManagerProvider,
      Provider<Application> applicationProvider) {
    return new SettingsPreferenceFragmentMembersInjector(tabManagerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SettingsPreferenceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tabManager = tabManagerProvider.get();
    instance.application = applicationProvider.get();
  }
}
