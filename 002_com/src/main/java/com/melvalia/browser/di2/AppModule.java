/*
 * Supplies the app-wide objects from the one BrowserApp given to the constructor. These are the
 * application itself, its application context, database-backed stores built on the app, a new
 * DownloadHandler, and a net.i2p.android.b.a_2 built on the application context. The methods keep
 * no cache of their own: each call constructs a new object, so sharing a single copy relies on the
 * @Singleton marks being honoured by the caller.
 */
package com.melvalia.browser.di2;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.download.DownloadHandler;
import com.melvalia.browser.storage.bookmark.BookmarkDatabase;
import com.melvalia.browser.storage.bookmark.BookmarkStore;
import com.melvalia.browser.cache.ProtocolDatabase;
import com.melvalia.browser.cache.ProtocolStore;
import com.melvalia.browser.storage.history.SearchHistoryDatabase;
import com.melvalia.browser.storage.history.SearchHistoryModel;
import com.melvalia.browser.storage.suggestion.SuggestionDatabase;
import com.melvalia.browser.suggestion.SuggestionSource;
import com.melvalia.browser.storage.tab.TabDatabase;
import com.melvalia.browser.storage.tab.TabManager;

import javax.inject.Singleton;

public class AppModule {
    private final BrowserApp app;

    public AppModule(BrowserApp browserApp) {
        this.app = browserApp;
    }

    /**
     * Returns the BrowserApp object itself, while provideContext below returns its application
     * context.
     */
    public Application provideApplication() {
        return app;
    }

    public Context provideContext() {
        return app.getApplicationContext();
    }

    @Singleton
    @NonNull
    public TabManager provideStore() {
        return new TabDatabase(app);
    }


    @Singleton
    @NonNull
    public SuggestionSource provideCache() {
        return new SuggestionDatabase(app);
    }

    /**
     * Method names don't follow the return types here. provideHistoryStore builds the bookmark
     * database and provideDownloadStore builds the search history one, and the matching factory
     * classes keep those names.
     */
    @Singleton
    @NonNull
    public BookmarkStore provideHistoryStore() {
        return new BookmarkDatabase(app);
    }

    @Singleton
    @NonNull
    public SearchHistoryModel provideDownloadStore() {
        return new SearchHistoryDatabase(app);
    }

    @Singleton
    @NonNull
    public DownloadHandler provideDownloadHandler() {
        return new DownloadHandler();
    }

    @Singleton
    @NonNull
    public ProtocolStore provideRepository() {
        return new ProtocolDatabase(app);
    }

    @Singleton
    @NonNull
    public net.i2p.android.b.a_2 provideI2pClient() {
        return new net.i2p.android.b.a_2(app.getApplicationContext());
    }

}
