package com.melvalia.browser.suggestion.provider;

public class GoogleResourceProvider extends BaseProvider {
}
