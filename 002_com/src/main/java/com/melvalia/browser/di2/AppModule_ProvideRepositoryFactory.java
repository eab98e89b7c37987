package com.melvalia.browser.di2;

import com.melvalia.browser.cache.ProtocolStore;

import b.a.b_2;
import b.a.d_2;

/**
 * Each get() builds a fresh ProtocolDatabase through AppModule.provideRepository. Nothing is kept
 * in this factory.
 */
public final class AppModule_ProvideRepositoryFactory implements b_2<ProtocolStore> {
    private final AppModule module;

    public AppModule_ProvideRepositoryFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public ProtocolStore get() {
        return provideRepository();
    }

    public ProtocolStore provideRepository() {
        return d_2.a(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<ProtocolStore> create(AppModule module) {
        return new AppModule_ProvideRepositoryFactory(module);
    }
}
