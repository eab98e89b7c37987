/*
 * Creates SuggestionProviderFactory instances for dagger. get calls createInstance, which
 * constructs one with new and then runs the stored members injector on it.
 */
package com.melvalia.browser.suggestion2;

public final class SuggestionProviderFactoryProvider implements dagger.internal.Factory  {
  private final dagger.MembersInjector<SuggestionProviderFactory> membersInjector;

  public SuggestionProviderFactoryProvider(dagger.MembersInjector<SuggestionProviderFactory> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Object get() {
    // Each call builds a new instance; nothing is cached.
    return createInstance();
  }

  public SuggestionProviderFactory createInstance() {
      // The constructor already injects itself, so settings is assigned once there and again by
      // this members injector.
      return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new SuggestionProviderFactory());
  }

  public static dagger.internal.Factory<SuggestionProviderFactory> create(dagger.MembersInjector<SuggestionProviderFactory> membersInjector) {
    return new SuggestionProviderFactoryProvider(membersInjector);
  }
}
