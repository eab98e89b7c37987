package com.melvalia.browser.suggestion.provider;

public class YahooProvider extends BaseProvider {
}
