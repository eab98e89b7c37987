package com.melvalia.browser.suggestion.provider;

public class FlickrProvider extends BaseProvider {
}
