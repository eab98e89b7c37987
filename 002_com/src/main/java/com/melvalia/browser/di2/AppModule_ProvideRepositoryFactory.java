/*
 * Serves the ProtocolStore from AppModule.provideRepository, a ProtocolDatabase on the app. It
 * fails fast with the quoted message if the module returns null.
 */
package com.melvalia.browser.di2;

import com.melvalia.browser.cache.ProtocolStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRepositoryFactory implements Factory<ProtocolStore> {
    private final AppModule module;

    public AppModule_ProvideRepositoryFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public ProtocolStore get() {
        return provideRepository();
    }

    public ProtocolStore provideRepository() {
        return Preconditions.checkNotNull(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * create and the constructor both produce a factory bound to the given module, and that module
     * is the factory's only state.
     */
    public static Factory<ProtocolStore> create(AppModule module) {
        return new AppModule_ProvideRepositoryFactory(module);
    }
}
