package com.melvalia.browser.di3;

import android.app.Application;

import javax.inject.Provider;

public final class UIEventHandlerFactory implements b.a.b_2<ApplicationDependency> {
    private final Provider<Application> applicationProvider;

    public UIEventHandlerFactory(Provider<Application> applicationProvider) {
        // Assertions are off unless the runtime enables them, so a null provider is normally
        // accepted here.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ApplicationDependency get() {
        return createHandler();
    }

    /**
     * Builds a new ApplicationDependency on every call, asking the provider for the Application
     * each time.
     */
    public ApplicationDependency createHandler() {
        return new ApplicationDependency(applicationProvider.get());
    }

    public static b.a.b_2<ApplicationDependency> create(Provider<Application> applicationProvider) {
        return new UIEventHandlerFactory(applicationProvider);

    }
}
