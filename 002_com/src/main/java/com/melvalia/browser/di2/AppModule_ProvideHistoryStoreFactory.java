/*
 * Provides the bookmark store: provideHistoryStore has the module build a BookmarkDatabase on the
 * app, and get() forwards to it.
 */
package com.melvalia.browser.di2;

import com.melvalia.browser.storage.bookmark.BookmarkStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideHistoryStoreFactory implements Factory<BookmarkStore> {
    private final AppModule module;

    public AppModule_ProvideHistoryStoreFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public BookmarkStore get() {
        return provideHistoryStore();
    }

    /**
     * checkNotNull passes a non-null object through unchanged, so callers receive exactly the
     * object the module built.
     */
    public BookmarkStore provideHistoryStore() {
        return Preconditions.checkNotNull(module.provideHistoryStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BookmarkStore> create(AppModule module) {
        return new AppModule_ProvideHistoryStoreFactory(module);
    }
}
