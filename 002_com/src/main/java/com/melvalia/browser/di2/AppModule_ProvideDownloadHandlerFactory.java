/*
 * Hands out DownloadHandler objects by calling AppModule.provideDownloadHandler and checking that
 * the result is non-null.
 */
package com.melvalia.browser.di2;

import com.melvalia.browser.download.DownloadHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDownloadHandlerFactory implements Factory<DownloadHandler> {
    private final AppModule module;

    public AppModule_ProvideDownloadHandlerFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public DownloadHandler get() {
        return provideDownloadHandler();
    }

    /**
     * The module constructs a new DownloadHandler on every call, so each direct use of this method
     * returns a different handler. Sharing one depends on the caller keeping the first.
     */
    public DownloadHandler provideDownloadHandler() {
        return Preconditions.checkNotNull(module.provideDownloadHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DownloadHandler> create(AppModule module) {
        return new AppModule_ProvideDownloadHandlerFactory(module);
    }
}
