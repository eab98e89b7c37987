package com.melvalia.browser.suggestion.provider;

import android.support.annotation.NonNull;

import com.hh.network.HostConfig;

/**
 * A search engine of the address bar, as SuggestionProviderFactory picks it from the search
 * provider setting: the search URL that the query, URL-encoded, is appended to.
 */
public abstract class BaseProvider {

    @NonNull private final String searchUrl;

    protected BaseProvider(@NonNull String searchUrl) {
        this.searchUrl = searchUrl;
    }

    /**
     * The host goes through HostConfig, so a run can point searches at a server on this machine.
     */
    @NonNull
    public String getSearchUrl() {
        return HostConfig.url(searchUrl);
    }
}
