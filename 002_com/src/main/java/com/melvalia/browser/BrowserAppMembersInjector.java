/*
 * Fills a BrowserApp's preferences and tab manager fields from two providers. create builds the
 * injector, and injectMembers casts the untyped instance and passes it to injectFields.
 */
package com.melvalia.browser;

import com.melvalia.browser.preference.AppPreferences;
import com.melvalia.browser.storage.tab.TabManager;

import javax.inject.Provider;

public final class BrowserAppMembersInjector implements dagger.MembersInjector {
    private final Provider<AppPreferences> settingsProvider;
    private final Provider<TabManager> databaseProvider;

    @Override
    public void injectMembers(Object instance) {
        // Passing anything other than a BrowserApp throws ClassCastException at this cast.
        injectFields((BrowserApp) instance);
    }

    public BrowserAppMembersInjector(
            Provider<AppPreferences> settingsProvider,
            Provider<TabManager> databaseProvider) {

        // These asserts run only when assertions are enabled, so a null provider otherwise goes
        // unnoticed until get is called on it.
        assert (settingsProvider != null);
        this.settingsProvider = settingsProvider;
        assert (databaseProvider != null);
        this.databaseProvider = databaseProvider;
    }


    public static dagger.MembersInjector<BrowserApp> create(
            Provider<AppPreferences> settingsProvider,
            Provider<TabManager> databaseProvider) {

        return new BrowserAppMembersInjector(settingsProvider, databaseProvider);
    }

    public void injectFields(BrowserApp instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The providers are asked again on each call, so whether instances are shared depends on
        // how the providers are scoped.
        instance.appPreferences = settingsProvider.get();
        instance.tabManager = databaseProvider.get();
    }
}
