/*
 * Dagger factory that supplies a UiEventDispatcher built around the Application taken from the
 * injected provider; create wraps a provider in this factory, and get delegates to createHandler.
 */
package com.melvalia.browser.di3;

import android.app.Application;

import javax.inject.Provider;

public final class UIEventHandlerFactory implements dagger.internal.Factory<UiEventDispatcher> {
    private final Provider<Application> applicationProvider;

    public UIEventHandlerFactory(Provider<Application> applicationProvider) {
        // This null check runs only when assertions are enabled; otherwise a null provider fails
        // later, in createHandler.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UiEventDispatcher get() {
        return createHandler();
    }

    /**
     * Builds a new UiEventDispatcher on every call, asking the provider for the Application
     * each time.
     */
    public UiEventDispatcher createHandler() {
        return new UiEventDispatcher(applicationProvider.get());
    }

    public static dagger.internal.Factory<UiEventDispatcher> create(Provider<Application> applicationProvider) {
        return new UIEventHandlerFactory(applicationProvider);

    }
}
