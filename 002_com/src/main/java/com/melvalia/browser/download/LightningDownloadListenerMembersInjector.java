/*
 * Sets the three injected fields of a LightningDownloadListener from their providers. create only
 * wraps the providers, and injectMembers hands off to injectFields. injectFields throws
 * NullPointerException for a null target and otherwise assigns the fields in order. Provider names
 * follow the listener's field names, so the AppPreferences one is called tabModelProvider.
 */
package com.melvalia.browser.download;

import com.melvalia.browser.suggestion.SuggestionSource;
import com.melvalia.browser.preference.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightningDownloadListenerMembersInjector implements MembersInjector<LightningDownloadListener> {
	  private final Provider<AppPreferences> tabModelProvider;

	  private final Provider<DownloadHandler> downloadHandlerProvider;

	  private final Provider<SuggestionSource> preferencesProvider;

	  public LightningDownloadListenerMembersInjector(
	      Provider<AppPreferences> tabModelProvider,
	      Provider<DownloadHandler> downloadHandlerProvider,
	      Provider<SuggestionSource> preferencesProvider) {
	    // These checks run only with assertions enabled.
	    assert tabModelProvider != null;
	    this.tabModelProvider = tabModelProvider;
	    assert downloadHandlerProvider != null;
	    this.downloadHandlerProvider = downloadHandlerProvider;
	    assert preferencesProvider != null;
	    this.preferencesProvider = preferencesProvider;
	  }

	  public static MembersInjector<LightningDownloadListener> create(
	      Provider<AppPreferences> tabModelProvider,
	      Provider<DownloadHandler> downloadHandlerProvider,
	      Provider<SuggestionSource> preferencesProvider) {
	    return new LightningDownloadListenerMembersInjector(tabModelProvider, downloadHandlerProvider,
	        preferencesProvider);
	  }

	  @Override
	  public void injectMembers(LightningDownloadListener instance) {
	    injectFields(instance);
	  }

	  /**
	   * Providers are queried on each call, so every injection replaces all three fields. A
	   * provider that throws leaves the fields after it unchanged.
	   */
	  public void injectFields(LightningDownloadListener instance) {
	    if (instance == null) {
	      throw new NullPointerException("Cannot inject members into a null reference");
	    }
	    instance.tabModel = tabModelProvider.get();
	    instance.downloadHandler = downloadHandlerProvider.get();
	    instance.preferences = preferencesProvider.get();
	  }
	}
