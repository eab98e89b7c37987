/*
 * Sets the SuggestionSource field named preferences on a DownloadHandler from one provider,
 * throwing NullPointerException for a null target.
 */
package com.melvalia.browser.download;

import com.melvalia.browser.suggestion.SuggestionSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadHandlerMembersInjector implements MembersInjector<DownloadHandler> {
	  private final Provider<SuggestionSource> preferencesProvider;

	  public DownloadHandlerMembersInjector(Provider<SuggestionSource> preferencesProvider) {
	    assert preferencesProvider != null;
	    this.preferencesProvider = preferencesProvider;
	  }

	  public static MembersInjector<DownloadHandler> create(
	      Provider<SuggestionSource> preferencesProvider) {
	    return new DownloadHandlerMembersInjector(preferencesProvider);
	  }

	  @Override
	  public void injectMembers(DownloadHandler instance) {
	    injectFields(instance);
	  }

	  /**
	   * Each call fetches from the provider again, replacing any value already in the field.
	   */
	  public void injectFields(DownloadHandler instance) {
	    if (instance == null) {
	      throw new NullPointerException("Cannot inject members into a null reference");
	    }
	    instance.preferences = preferencesProvider.get();
	  }
	}
