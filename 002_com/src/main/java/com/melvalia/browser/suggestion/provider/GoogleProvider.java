package com.melvalia.browser.suggestion.provider;

public class GoogleProvider extends BaseProvider {

    public GoogleProvider() {
        super("https://www.google.com/search?ie=UTF-8&oe=UTF-8&q=");
    }
}
