/*
 * Sets SearchActivity's historyRepository from a SearchHistoryModel provider and its
 * hotSearchRepository from a ProtocolStore provider. create builds the injector, and injectMembers
 * forwards to injectFields, which fills both fields.
 */
package com.melvalia.browser.activity;

import com.melvalia.browser.cache.ProtocolStore;
import com.melvalia.browser.storage.history.SearchHistoryModel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
    private final Provider<SearchHistoryModel> searchProvider;
    private final Provider<ProtocolStore> suggestionProvider;

    @Override
    public void injectMembers(SearchActivity instance) {
        injectFields(instance);
    }

    public SearchActivityMembersInjector(Provider<SearchHistoryModel> searchProvider, Provider<ProtocolStore> suggestionProvider) {
        // The asserts run only when assertions are enabled, so a null provider otherwise fails
        // with a NullPointerException at the first injection.
        assert searchProvider != null;
        this.searchProvider = searchProvider;
        assert suggestionProvider != null;
        this.suggestionProvider = suggestionProvider;
    }

    public static MembersInjector<SearchActivity> create(Provider<SearchHistoryModel> searchProvider, Provider<ProtocolStore> suggestionProvider) {
        return new SearchActivityMembersInjector(searchProvider, suggestionProvider);
    }

    public void injectFields(SearchActivity searchActivity) {
        // A null activity fails here, before either provider is called.
        if (searchActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The history field is set before the suggestion field, so if the first provider
            // throws, the second field is left unassigned.
            searchActivity.historyRepository = this.searchProvider.get();
            searchActivity.hotSearchRepository = this.suggestionProvider.get();
        }
    }
}
