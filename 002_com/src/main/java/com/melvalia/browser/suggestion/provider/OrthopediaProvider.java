package com.melvalia.browser.suggestion.provider;

public class OrthopediaProvider extends BaseProvider {
}
