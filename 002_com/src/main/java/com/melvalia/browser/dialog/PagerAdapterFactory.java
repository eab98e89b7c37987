package com.melvalia.browser.dialog;

public final class PagerAdapterFactory implements b.a.b_2 {
  private final b.a_2<DialogBuilder> provider;

  public PagerAdapterFactory(b.a_2<DialogBuilder> provider) {
    // This check only runs with assertions enabled. Otherwise a null provider is stored.
    assert provider != null;
    this.provider = provider;
  }

  @Override public Object get() {
    return provide();
  }

  // Creates a new instance and injects its members
  public DialogBuilder provide() {
    return b.a.c_2.a(provider, new DialogBuilder());
  }

  public static b.a.b_2<DialogBuilder> create(b.a_2<DialogBuilder> provider) {
    return new PagerAdapterFactory(provider);
  }
}
