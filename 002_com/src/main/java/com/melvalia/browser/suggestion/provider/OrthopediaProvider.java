package com.melvalia.browser.suggestion.provider;

public class OrthopediaProvider extends BaseProvider {

    public OrthopediaProvider() {
        super("https://www.orthopedia.com/search?q=");
    }
}
