/*
 * Dagger factory that builds a new TitleResolver on each get() and passes it to the members
 * injector to fill its injected fields.
 */
package com.melvalia.browser.browser;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TitleResolverFactory implements Factory<TitleResolver> {
  private final MembersInjector<TitleResolver> membersInjector;

  public TitleResolverFactory(MembersInjector<TitleResolver> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TitleResolver get() {
    // The TitleResolver constructor already injects through the app component, so its fields are
    // set there and then set again by the injector.
    return MembersInjectors.injectMembers(membersInjector, new TitleResolver());
  }

  public static Factory<TitleResolver> create(
      MembersInjector<TitleResolver> membersInjector) {
    return new TitleResolverFactory(membersInjector);
  }
}
