/*
 * Provides the search history model through AppModule.provideDownloadStore, whatever the name
 * says. get() and provideDownloadStore() return the same checked result.
 */
package com.melvalia.browser.di2;

import com.melvalia.browser.storage.history.SearchHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDownloadStoreFactory implements Factory<SearchHistoryModel> {
    private final AppModule module;

    public AppModule_ProvideDownloadStoreFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public SearchHistoryModel get() {
        return provideDownloadStore();
    }

    /**
     * Each call builds a new SearchHistoryDatabase over the app. A null from the module ends in a
     * NullPointerException carrying the quoted message.
     */
    public SearchHistoryModel provideDownloadStore() {
        return Preconditions.checkNotNull(module.provideDownloadStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchHistoryModel> create(AppModule module) {
        return new AppModule_ProvideDownloadStoreFactory(module);
    }
}
