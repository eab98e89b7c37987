/*
 * Fills the four injected fields of a LightningView from Dagger providers. The constructor or
 * create() stores one provider per field, and injectMembers later asks each provider for a value
 * and assigns it straight into the view's fields. The static inject methods do the same for a
 * single field with a provider passed in by the caller. Nothing is cached here, so each injection
 * calls get() on every provider again.
 */
package com.melvalia.browser.view;

import dagger.MembersInjector;

import com.melvalia.browser.storage.history.SearchHistoryModel;
import com.melvalia.browser.dialog.DialogBuilder;
import com.melvalia.browser.preference.AppPreferences;
import com.melvalia.browser.utils.ProxyManager;

import javax.inject.Provider;

public final class LightningView_MembersInjector implements MembersInjector<LightningView> {
  private final Provider<AppPreferences> mPreferencesProvider;

  private final Provider<DialogBuilder> mDialogBuilderProvider;

  private final Provider<ProxyManager> mProxyUtilsProvider;

  private final Provider<SearchHistoryModel> mSearchHisModelProvider;

  public LightningView_MembersInjector(
      Provider<AppPreferences> mPreferencesProvider,
      Provider<DialogBuilder> mDialogBuilderProvider,
      Provider<ProxyManager> mProxyUtilsProvider,
      Provider<SearchHistoryModel> mSearchHisModelProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later with a NullPointerException at get() in injectMembers.
    assert mPreferencesProvider != null;
    this.mPreferencesProvider = mPreferencesProvider;
    assert mDialogBuilderProvider != null;
    this.mDialogBuilderProvider = mDialogBuilderProvider;
    assert mProxyUtilsProvider != null;
    this.mProxyUtilsProvider = mProxyUtilsProvider;
    assert mSearchHisModelProvider != null;
    this.mSearchHisModelProvider = mSearchHisModelProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<LightningView> create(
      Provider<AppPreferences> mPreferencesProvider,
      Provider<DialogBuilder> mDialogBuilderProvider,
      Provider<ProxyManager> mProxyUtilsProvider,
      Provider<SearchHistoryModel> mSearchHisModelProvider) {
    return new LightningView_MembersInjector(
        mPreferencesProvider,
        mDialogBuilderProvider,
        mProxyUtilsProvider,
        mSearchHisModelProvider);
  }

  @Override
  public void injectMembers(LightningView instance) {
    // Failing here gives a clear message before any provider is called or any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, one get() call each, so injecting two views calls every
    // provider twice.
    instance.mPreferences = mPreferencesProvider.get();
    instance.mDialogBuilder = mDialogBuilderProvider.get();
    instance.mProxyUtils = mProxyUtilsProvider.get();
    instance.mSearchHisModel = mSearchHisModelProvider.get();
  }

  /**
   * These helpers need no injector instance and do no null check, so a null instance ends in a
   * NullPointerException.
   */
  public static void injectMPreferences(
      LightningView instance, Provider<AppPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }

  public static void injectMDialogBuilder(
      LightningView instance, Provider<DialogBuilder> mDialogBuilderProvider) {
    instance.mDialogBuilder = mDialogBuilderProvider.get();
  }

  public static void injectMProxyUtils(
      LightningView instance, Provider<ProxyManager> mProxyUtilsProvider) {
    instance.mProxyUtils = mProxyUtilsProvider.get();
  }

  public static void injectMSearchHisModel(
      LightningView instance, Provider<SearchHistoryModel> mSearchHisModelProvider) {
    instance.mSearchHisModel = mSearchHisModelProvider.get();
  }
}
