package com.melvalia.browser.utils;

/**
 * Every get() builds a new ProxyManager, which is then passed with the delegate to dagger.internal.MembersInjectors.injectMembers.
 */
public final class ProxyManagerFactory implements dagger.internal.Factory<ProxyManager> {
  private final dagger.MembersInjector<ProxyManager> delegate;

  public ProxyManagerFactory(dagger.MembersInjector<ProxyManager> delegate) {
    // Only checked when assertions are enabled.
    assert delegate != null;
    this.delegate = delegate;
  }

  @Override
  public ProxyManager get() {
    return dagger.internal.MembersInjectors.injectMembers(delegate, new ProxyManager());
  }

  public static dagger.internal.Factory<ProxyManager> create(dagger.MembersInjector<ProxyManager> delegate) {
    return new ProxyManagerFactory(delegate);
  }
}
