package com.melvalia.browser.download;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * A download URL that was checked to be absolute with a known protocol; the URL can be replaced
 * by an escaped form and is given back by toString().
 */
public class UrlBuilder {

    private String url;

    /**
     * @throws MalformedURLException when the text is no absolute URL (no or unknown protocol)
     */
    public UrlBuilder(String url) throws MalformedURLException {
        new URL(url.trim());
        this.url = url.trim();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }

}
