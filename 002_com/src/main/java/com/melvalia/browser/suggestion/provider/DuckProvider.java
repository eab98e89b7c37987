package com.melvalia.browser.suggestion.provider;

public class DuckProvider extends BaseProvider {

    public DuckProvider() {
        super("https://duckduckgo.com/?q=");
    }
}
