package com.melvalia.browser.suggestion.provider;

/**
 * The only provider built with the search provider setting.
 */
public class BaiduProvider extends BaseProvider {
    final String setting;

    public BaiduProvider(String setting) {
        this.setting = setting;
    }
}
