/*
 * Supplies net.i2p.android.b.a_2 objects from AppModule.provideI2pClient, which builds one on the
 * application context per call.
 */
package com.melvalia.browser.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideI2pClientFactory implements Factory<net.i2p.android.b.a_2> {
    private final AppModule module;

    public AppModule_ProvideI2pClientFactory(AppModule module) {
        // Assertions are off unless enabled at run time, so this check guarantees nothing. A null
        // module would instead surface as a NullPointerException on get().
        assert module != null;
        this.module = module;
    }

    public net.i2p.android.b.a_2 get() {
        return provideI2pClient();
    }

    public net.i2p.android.b.a_2 provideI2pClient() {
        return Preconditions.checkNotNull(module.provideI2pClient(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<net.i2p.android.b.a_2> create(AppModule module) {
        return new AppModule_ProvideI2pClientFactory(module);
    }
}
