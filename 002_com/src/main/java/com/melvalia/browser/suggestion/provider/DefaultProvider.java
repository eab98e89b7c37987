package com.melvalia.browser.suggestion.provider;

/**
 * The engine of an unknown choice: Baidu's plain search page, the engine the settings start with.
 */
public class DefaultProvider extends BaseProvider {

    public DefaultProvider() {
        super("https://www.baidu.com/s?wd=");
    }
}
