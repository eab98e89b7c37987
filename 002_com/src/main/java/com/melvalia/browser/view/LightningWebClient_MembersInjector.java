package com.melvalia.browser.view;

import com.melvalia.browser.di.Repository;
import com.melvalia.browser.utils.ProxyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a LightningWebClient, one get() from each provider.
 */
public final class LightningWebClient_MembersInjector implements MembersInjector<LightningWebClient> {
  private final Provider<ProxyManager> proxyManagerProvider;

  private final Provider<Repository> repositoryProvider;

  public LightningWebClient_MembersInjector(
      Provider<ProxyManager> proxyManagerProvider,
      Provider<Repository> repositoryProvider) {
    assert proxyManagerProvider != null;
    this.proxyManagerProvider = proxyManagerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LightningWebClient> create(
      Provider<ProxyManager> proxyManagerProvider,
      Provider<Repository> repositoryProvider) {
    return new LightningWebClient_MembersInjector(proxyManagerProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(LightningWebClient instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.proxyManager = proxyManagerProvider.get();
    instance.repository = repositoryProvider.get();
  }
}
