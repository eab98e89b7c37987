package com.melvalia.browser.suggestion.provider;

public class YandexProvider extends BaseProvider {
}
