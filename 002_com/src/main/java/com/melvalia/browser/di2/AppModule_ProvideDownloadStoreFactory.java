package com.melvalia.browser.di2;

import com.melvalia.browser.storage.history.SearchHistoryModel;

import b.a.b_2;
import b.a.d_2;

/**
 * Supplies the SearchHistoryModel: every get() constructs a new SearchHistoryDatabase through
 * provideDownloadStore.
 */
public final class AppModule_ProvideDownloadStoreFactory implements b_2<SearchHistoryModel> {
    private final AppModule module;

    public AppModule_ProvideDownloadStoreFactory(AppModule module) {
        // Without assertions, a null module fails at the first get().
        assert module != null;
        this.module = module;
    }

    public SearchHistoryModel get() {
        return provideDownloadStore();
    }

    public SearchHistoryModel provideDownloadStore() {
        return d_2.a(module.provideDownloadStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<SearchHistoryModel> create(AppModule module) {
        return new AppModule_ProvideDownloadStoreFactory(module);
    }
}
