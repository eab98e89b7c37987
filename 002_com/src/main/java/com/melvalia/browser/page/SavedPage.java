package com.melvalia.browser.page;

/**
 * A page of the browser, named by AppComponent.inject(SavedPage); it has no injected fields.
 */
public class SavedPage {
}
