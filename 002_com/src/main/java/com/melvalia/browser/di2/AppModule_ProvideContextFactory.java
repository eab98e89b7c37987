/*
 * Turns AppModule.provideContext into a Factory<Context>. Each get() returns the app's application
 * context, or throws if the module yields null.
 */
package com.melvalia.browser.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
    private final AppModule module;

    public AppModule_ProvideContextFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public Context get() {
        return provideContext();
    }

    /**
     * The value comes from getApplicationContext(), so it is not tied to any single activity.
     */
    public Context provideContext() {
        return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(AppModule module) {
        return new AppModule_ProvideContextFactory(module);
    }
}
