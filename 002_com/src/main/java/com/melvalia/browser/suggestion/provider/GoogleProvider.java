package com.melvalia.browser.suggestion.provider;

public class GoogleProvider extends BaseProvider {
}
