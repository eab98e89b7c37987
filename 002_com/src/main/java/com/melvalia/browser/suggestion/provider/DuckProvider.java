package com.melvalia.browser.suggestion.provider;

public class DuckProvider extends BaseProvider {
}
