package com.melvalia.browser.suggestion.provider;

public class YahooProvider extends BaseProvider {

    public YahooProvider() {
        super("https://search.yahoo.com/search?p=");
    }
}
