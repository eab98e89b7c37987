package com.melvalia.browser.page;

/**
 * A page of the browser, named by AppComponent.inject(HomePage); it has no injected fields.
 */
public class HomePage {
}
