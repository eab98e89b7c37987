package com.melvalia.browser.di2;

import com.melvalia.browser.download.DownloadHandler;

import b.a.b_2;
import b.a.d_2;

/**
 * Each get() creates another DownloadHandler through the module. Keeping one shared handler is
 * left to whoever holds this factory.
 */
public final class AppModule_ProvideDownloadHandlerFactory implements b_2<DownloadHandler> {
    private final AppModule module;

    public AppModule_ProvideDownloadHandlerFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public DownloadHandler get() {
        return provideDownloadHandler();
    }

    public DownloadHandler provideDownloadHandler() {
        return d_2.a(module.provideDownloadHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<DownloadHandler> create(AppModule module) {
        return new AppModule_ProvideDownloadHandlerFactory(module);
    }
}
