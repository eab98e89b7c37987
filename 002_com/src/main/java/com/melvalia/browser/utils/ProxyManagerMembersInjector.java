/*
 * Fills a ProxyManager's two injected fields from providers: injectMembers rejects a null
 * instance, then sets appPreferences and i2pManager from each provider's get() on every call.
 */
package com.melvalia.browser.utils;

import com.melvalia.browser.preference.AppPreferences;

import javax.inject.Provider;

public final class ProxyManagerMembersInjector implements dagger.MembersInjector<ProxyManager> {
  private final Provider<AppPreferences> settingsProvider;
  private final Provider<net.i2p.android.b.a_2> i2pProvider;

  public ProxyManagerMembersInjector(
      Provider<AppPreferences> settingsProvider, Provider<net.i2p.android.b.a_2> i2pProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // inside injectMembers.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert i2pProvider != null;
    this.i2pProvider = i2pProvider;
  }

  @Override
  public void injectMembers(ProxyManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appPreferences = settingsProvider.get();
    instance.i2pManager = i2pProvider.get();
  }

  public static dagger.MembersInjector<ProxyManager> create(
      Provider<AppPreferences> settingsProvider, Provider<net.i2p.android.b.a_2> i2pProvider) {
    return new ProxyManagerMembersInjector(settingsProvider, i2pProvider);
  }

}
