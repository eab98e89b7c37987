package com.melvalia.browser.di2;

import com.melvalia.browser.storage.bookmark.BookmarkStore;

import b.a.b_2;
import b.a.d_2;

/**
 * Supplies the BookmarkStore: every get() constructs a new BookmarkDatabase through
 * provideHistoryStore.
 */
public final class AppModule_ProvideHistoryStoreFactory implements b_2<BookmarkStore> {
    private final AppModule module;

    public AppModule_ProvideHistoryStoreFactory(AppModule module) {
        // Checked only with assertions enabled.
        assert module != null;
        this.module = module;
    }

    public BookmarkStore get() {
        return provideHistoryStore();
    }

    public BookmarkStore provideHistoryStore() {
        return d_2.a(module.provideHistoryStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<BookmarkStore> create(AppModule module) {
        return new AppModule_ProvideHistoryStoreFactory(module);
    }
}
