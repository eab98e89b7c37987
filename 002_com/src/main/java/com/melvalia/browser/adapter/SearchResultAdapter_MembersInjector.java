package com.melvalia.browser.adapter;

import com.melvalia.browser.storage.history.SearchHistoryModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a SearchResultAdapter, one get() from each provider.
 */
public final class SearchResultAdapter_MembersInjector implements MembersInjector<SearchResultAdapter> {
  private final Provider<SearchHistoryModel> searchHistoryModelProvider;

  public SearchResultAdapter_MembersInjector(
      Provider<SearchHistoryModel> searchHistoryModelProvider) {
    assert searchHistoryModelProvider != null;
    this.searchHistoryModelProvider = searchHistoryModelProvider;
  }

  public static MembersInjector<SearchResultAdapter> create(
      Provider<SearchHistoryModel> searchHistoryModelProvider) {
    return new SearchResultAdapter_MembersInjector(searchHistoryModelProvider);
  }

  @Override
  public void injectMembers(SearchResultAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchHistoryModel = searchHistoryModelProvider.get();
  }
}
