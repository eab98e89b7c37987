package com.melvalia.browser.suggestion2;

public final class SuggestionProviderFactoryProvider implements b.a.b_2  {
  private final b.a_2<SuggestionProviderFactory> membersInjector;

  public SuggestionProviderFactoryProvider(b.a_2<SuggestionProviderFactory> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  /**
   * Each call builds a new SuggestionProviderFactory; nothing is cached here, and the constructor
   * already injects its own fields.
   */
  public SuggestionProviderFactory createInstance() {
      return b.a.c_2.a(
        membersInjector, new SuggestionProviderFactory());
  }

  public static b.a.b_2<SuggestionProviderFactory> create(b.a_2<SuggestionProviderFactory> membersInjector) {
    return new SuggestionProviderFactoryProvider(membersInjector);
  }
}
