package com.melvalia.browser.di2;

import android.app.Application;

import b.a.b_2;
import b.a.d_2;

/**
 * Hands out the BrowserApp held by AppModule. Every get() calls provideApplication again.
 */
public final class AppModule_ProvideApplicationFactory implements b_2<Application> {
    private final AppModule module;

    public AppModule_ProvideApplicationFactory(AppModule module) {
        // Checked only with assertions enabled. Otherwise a null module fails at the first get().
        assert module != null;
        this.module = module;
    }

    public Application get() {
        return provideApplication();
    }

    public Application provideApplication() {
        return d_2.a(module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<Application> create(AppModule module) {
        return new AppModule_ProvideApplicationFactory(module);
    }
}
