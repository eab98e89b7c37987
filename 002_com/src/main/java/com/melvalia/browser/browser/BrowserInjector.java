/*
 * Dagger members injector for BrowserPresenter: it holds providers for the Application and
 * AppPreferences, and injectMembers pulls one value from each into the presenter's application and
 * settings fields.
 */
package com.melvalia.browser.browser;

import android.app.Application;

import com.melvalia.browser.preference.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserInjector implements MembersInjector<BrowserPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppPreferences> sessionProvider;

  public BrowserInjector(
      Provider<Application> applicationProvider, Provider<AppPreferences> sessionProvider) {
    // These asserts only run when assertions are enabled; with them off a null provider is stored
    // and fails later, at get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<BrowserPresenter> create(
      Provider<Application> applicationProvider, Provider<AppPreferences> sessionProvider) {
    return new BrowserInjector(applicationProvider, sessionProvider);
  }

  @Override
  public void injectMembers(BrowserPresenter instance) {
    // A null target throws at once instead of leaving the fields unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.settings = sessionProvider.get();
  }
}
