/*
 * Serves the TabManager that AppModule.provideStore builds, a TabDatabase on the app, with the
 * same null check as the other factories.
 */
package com.melvalia.browser.di2;

import com.melvalia.browser.storage.tab.TabManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideStoreFactory implements Factory<TabManager> {
    private final AppModule module;

    public AppModule_ProvideStoreFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * get() calls the module each time, so nothing is carried over between calls.
     */
    public TabManager get() {
        return provideStore();
    }

    public TabManager provideStore() {
        return Preconditions.checkNotNull(module.provideStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TabManager> create(AppModule module) {
        return new AppModule_ProvideStoreFactory(module);
    }
}
