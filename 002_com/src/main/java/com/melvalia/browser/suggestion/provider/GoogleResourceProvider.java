package com.melvalia.browser.suggestion.provider;

/**
 * Google's search of scholarly resources.
 */
public class GoogleResourceProvider extends BaseProvider {

    public GoogleResourceProvider() {
        super("https://scholar.google.com/scholar?q=");
    }
}
