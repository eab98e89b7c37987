package com.melvalia.browser.di2;

import android.content.Context;

import b.a.b_2;
import b.a.d_2;

/**
 * get() returns the application context from AppModule.provideContext, never an activity.
 */
public final class AppModule_ProvideContextFactory implements b_2<Context> {
    private final AppModule module;

    public AppModule_ProvideContextFactory(AppModule module) {
        // Without assertions, a null module surfaces at get().
        assert module != null;
        this.module = module;
    }

    public Context get() {
        return provideContext();
    }

    public Context provideContext() {
        return d_2.a(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<Context> create(AppModule module) {
        return new AppModule_ProvideContextFactory(module);
    }
}
