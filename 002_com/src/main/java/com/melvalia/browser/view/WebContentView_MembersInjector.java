package com.melvalia.browser.view;

import com.melvalia.browser.browser.TitleResolver;
import com.melvalia.browser.suggestion2.SuggestionProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a WebContentView, one get() from each provider.
 */
public final class WebContentView_MembersInjector implements MembersInjector<WebContentView> {
  private final Provider<SuggestionProviderFactory> suggestionProviderFactoryProvider;

  private final Provider<TitleResolver> titleResolverProvider;

  public WebContentView_MembersInjector(
      Provider<SuggestionProviderFactory> suggestionProviderFactoryProvider,
      Provider<TitleResolver> titleResolverProvider) {
    assert suggestionProviderFactoryProvider != null;
    this.suggestionProviderFactoryProvider = suggestionProviderFactoryProvider;
    assert titleResolverProvider != null;
    this.titleResolverProvider = titleResolverProvider;
  }

  public static MembersInjector<WebContentView> create(
      Provider<SuggestionProviderFactory> suggestionProviderFactoryProvider,
      Provider<TitleResolver> titleResolverProvider) {
    return new WebContentView_MembersInjector(suggestionProviderFactoryProvider, titleResolverProvider);
  }

  @Override
  public void injectMembers(WebContentView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.suggestionProviderFactory = suggestionProviderFactoryProvider.get();
    instance.titleResolver = titleResolverProvider.get();
  }
}
