package com.melvalia.browser.suggestion.provider;

public class Search360Provider extends BaseProvider {
}
