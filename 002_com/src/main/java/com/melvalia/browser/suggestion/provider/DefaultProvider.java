package com.melvalia.browser.suggestion.provider;

public class DefaultProvider extends BaseProvider {
}
