package com.melvalia.browser.di2;

import com.melvalia.browser.suggestion.SuggestionSource;

import b.a.b_2;
import b.a.d_2;

/**
 * Each get() opens a new SuggestionDatabase through provideCache. Callers see it only as a
 * SuggestionSource.
 */
public final class AppModule_ProvideCacheFactory implements b_2<SuggestionSource> {
    private final AppModule module;

    public AppModule_ProvideCacheFactory(AppModule module) {
        // Checked only with assertions enabled.
        assert module != null;
        this.module = module;
    }

    public SuggestionSource get() {
        return provideCache();
    }

    public SuggestionSource provideCache() {
        return d_2.a(module.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<SuggestionSource> create(AppModule module) {
        return new AppModule_ProvideCacheFactory(module);
    }
}
