package com.melvalia.browser.utils;

/**
 * Every get() builds a new ProxyManager, which is then passed with the delegate to b.a.c_2.a.
 */
public final class ProxyManagerFactory implements b.a.b_2<ProxyManager> {
  private final b.a_2<ProxyManager> delegate;

  public ProxyManagerFactory(b.a_2<ProxyManager> delegate) {
    // Only checked when assertions are enabled.
    assert delegate != null;
    this.delegate = delegate;
  }

  @Override
  public ProxyManager get() {
    return b.a.c_2.a(delegate, new ProxyManager());
  }

  public static b.a.b_2<ProxyManager> create(b.a_2<ProxyManager> delegate) {
    return new ProxyManagerFactory(delegate);
  }
}
