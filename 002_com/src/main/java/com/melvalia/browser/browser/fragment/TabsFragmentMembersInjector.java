package com.melvalia.browser.browser.fragment;

import com.melvalia.browser.preference.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a TabsFragment, one get() from each provider.
 */
public final class TabsFragmentMembersInjector implements MembersInjector<TabsFragment> {
  private final Provider<AppPreferences> preferencesProvider;

  public TabsFragmentMembersInjector(
      Provider<AppPreferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<TabsFragment> create(
      Provider<AppPreferences> preferencesProvider) {
    return new TabsFragmentMembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(TabsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
  }
}
