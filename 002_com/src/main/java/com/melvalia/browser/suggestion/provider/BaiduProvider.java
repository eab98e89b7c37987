package com.melvalia.browser.suggestion.provider;

/**
 * The only provider built with the search provider setting: the setting is its search URL.
 */
public class BaiduProvider extends BaseProvider {

    public BaiduProvider(String setting) {
        super(setting);
    }
}
