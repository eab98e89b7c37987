package com.melvalia.browser.suggestion.provider;

/**
 * A search engine of the address bar, as SuggestionProviderFactory picks it from the search
 * provider setting.
 */
public abstract class BaseProvider {
}
