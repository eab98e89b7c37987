package com.melvalia.browser.suggestion.provider;

public class AcfunProvider extends BaseProvider {
}
