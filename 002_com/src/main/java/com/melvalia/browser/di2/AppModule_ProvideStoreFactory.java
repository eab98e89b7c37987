package com.melvalia.browser.di2;

import com.melvalia.browser.storage.tab.TabManager;

import b.a.b_2;
import b.a.d_2;

/**
 * No caching here: each get() reaches AppModule.provideStore, which builds a new TabDatabase.
 */
public final class AppModule_ProvideStoreFactory implements b_2<TabManager> {
    private final AppModule module;

    public AppModule_ProvideStoreFactory(AppModule module) {
        // Active only with assertions enabled.
        assert module != null;
        this.module = module;
    }

    public TabManager get() {
        return provideStore();
    }

    public TabManager provideStore() {
        return d_2.a(module.provideStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<TabManager> create(AppModule module) {
        return new AppModule_ProvideStoreFactory(module);
    }
}
