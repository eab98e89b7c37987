package com.melvalia.browser.suggestion.provider;

public class Search360Provider extends BaseProvider {

    public Search360Provider() {
        super("https://www.so.com/s?q=");
    }
}
