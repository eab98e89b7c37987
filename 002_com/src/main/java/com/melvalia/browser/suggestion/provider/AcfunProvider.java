package com.melvalia.browser.suggestion.provider;

public class AcfunProvider extends BaseProvider {

    public AcfunProvider() {
        super("https://www.acfun.cn/search?keyword=");
    }
}
