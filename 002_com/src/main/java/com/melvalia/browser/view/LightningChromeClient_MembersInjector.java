package com.melvalia.browser.view;

import com.melvalia.browser.di3.UiEventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a LightningChromeClient, one get() from each provider.
 */
public final class LightningChromeClient_MembersInjector implements MembersInjector<LightningChromeClient> {
  private final Provider<UiEventDispatcher> uiEventDispatcherProvider;

  public LightningChromeClient_MembersInjector(
      Provider<UiEventDispatcher> uiEventDispatcherProvider) {
    assert uiEventDispatcherProvider != null;
    this.uiEventDispatcherProvider = uiEventDispatcherProvider;
  }

  public static MembersInjector<LightningChromeClient> create(
      Provider<UiEventDispatcher> uiEventDispatcherProvider) {
    return new LightningChromeClient_MembersInjector(uiEventDispatcherProvider);
  }

  @Override
  public void injectMembers(LightningChromeClient instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.uiEventDispatcher = uiEventDispatcherProvider.get();
  }
}
