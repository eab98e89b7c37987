/*
 * Exposes AppModule.provideCache as a Factory<SuggestionSource> and rejects a null result from the
 * module.
 */
package com.melvalia.browser.di2;

import com.melvalia.browser.suggestion.SuggestionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCacheFactory implements Factory<SuggestionSource> {
    private final AppModule module;

    public AppModule_ProvideCacheFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public SuggestionSource get() {
        return provideCache();
    }

    /**
     * Nothing is cached here: the module builds a new SuggestionDatabase on every call, so two
     * get() calls return two separate instances.
     */
    public SuggestionSource provideCache() {
        return Preconditions.checkNotNull(module.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SuggestionSource> create(AppModule module) {
        return new AppModule_ProvideCacheFactory(module);
    }
}
