package com.melvalia.browser.dialogs;

import android.app.Application;

import com.melvalia.browser.di3.UiEventDispatcher;
import com.melvalia.browser.storage.tab.TabManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a DownloadDialog, one get() from each provider.
 */
public final class DownloadDialogMembersInjector implements MembersInjector<DownloadDialog> {
  private final Provider<Application> applicationProvider;

  private final Provider<TabManager> tabManagerProvider;

  private final Provider<UiEventDispatcher> uiEventDispatcherProvider;

  public DownloadDialogMembersInjector(
      Provider<Application> applicationProvider,
      Provider<TabManager> tabManagerProvider,
      Provider<UiEventDispatcher> uiEventDispatcherProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert tabManagerProvider != null;
    this.tabManagerProvider = tabManagerProvider;
    assert uiEventDispatcherProvider != null;
    this.uiEventDispatcherProvider = uiEventDispatcherProvider;
  }

  public static MembersInjector<DownloadDialog> create(
      Provider<Application> applicationProvider,
      Provider<TabManager> tabManagerProvider,
      Provider<UiEventDispatcher> uiEventDispatcherProvider) {
    return new DownloadDialogMembersInjector(applicationProvider, tabManagerProvider, uiEventDispatcherProvider);
  }

  @Override
  public void injectMembers(DownloadDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.tabManager = tabManagerProvider.get();
    instance.uiEventDispatcher = uiEventDispatcherProvider.get();
  }
}
