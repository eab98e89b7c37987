package com.melvalia.browser.suggestion.provider;

public class FlickrProvider extends BaseProvider {

    public FlickrProvider() {
        super("https://www.flickr.com/search/?text=");
    }
}
