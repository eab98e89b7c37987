/*
 * Fills the two injected fields of a BaseSettingsFragment from a pair of providers. create or the
 * constructor stores the providers, and injectMembers, or injectFields called directly, writes one
 * value from each provider into the given instance.
 */
package com.melvalia.browser.settings.fg;

import com.melvalia.browser.preference.AppPreferences;
import com.melvalia.browser.suggestion2.SuggestionProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragmentMembersInjector implements MembersInjector {
  private final Provider<AppPreferences> dataManagerProvider;
  private final Provider<SuggestionProviderFactory> preferenceStoreProvider;

  @Override
  public void injectMembers(Object instance) {
    injectFields((BaseSettingsFragment) instance);
  }

  public static MembersInjector<BaseSettingsFragment> create(
      Provider<AppPreferences> dataManagerProvider,
      Provider<SuggestionProviderFactory> preferenceStoreProvider) {
      // injectMembers casts its argument, so passing anything other than a BaseSettingsFragment
      // fails with ClassCastException.
      return (MembersInjector<BaseSettingsFragment>)
          new SettingsFragmentMembersInjector(dataManagerProvider, preferenceStoreProvider);
  }

  public SettingsFragmentMembersInjector (
      Provider<AppPreferences> dataManagerProvider,
      Provider<SuggestionProviderFactory> preferenceStoreProvider) {
    // These checks run only when assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public void injectFields(BaseSettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether two fragments share a value depends on each
    // provider.
    instance.dataManager = dataManagerProvider.get();
    instance.preferenceStore = preferenceStoreProvider.get();
  }
}
