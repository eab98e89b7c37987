/*
 * A Dagger factory for DialogBuilder: every get or provide call constructs a new DialogBuilder and
 * passes it through the MembersInjector before returning it.
 */
package com.melvalia.browser.dialog;

public final class PagerAdapterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<DialogBuilder> provider;

  public PagerAdapterFactory(dagger.MembersInjector<DialogBuilder> provider) {
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Untyped Factory entry point; it delegates to provide, so each call yields a new injected
   * DialogBuilder.
   */
  @Override public Object get() {
    return provide();
  }

  // Creates a new instance and injects its members
  public DialogBuilder provide() {
    return dagger.internal.MembersInjectors.injectMembers(provider, new DialogBuilder());
  }

  public static dagger.internal.Factory<DialogBuilder> create(dagger.MembersInjector<DialogBuilder> provider) {
    return new PagerAdapterFactory(provider);
  }
}
