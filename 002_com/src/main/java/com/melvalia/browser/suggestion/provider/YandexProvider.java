package com.melvalia.browser.suggestion.provider;

public class YandexProvider extends BaseProvider {

    public YandexProvider() {
        super("https://yandex.com/search/?text=");
    }
}
