/*
 * Wraps AppModule.provideApplication as a Factory<Application>. Preconditions.checkNotNull throws
 * a NullPointerException with the quoted message if the module returns null.
 */
package com.melvalia.browser.di2;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
    private final AppModule module;

    public AppModule_ProvideApplicationFactory(AppModule module) {
        // The assert runs only when assertions are enabled, so a null module otherwise gets
        // through here and fails at the first get().
        assert module != null;
        this.module = module;
    }

    public Application get() {
        return provideApplication();
    }

    public Application provideApplication() {
        return Preconditions.checkNotNull(module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Application> create(AppModule module) {
        return new AppModule_ProvideApplicationFactory(module);
    }
}
