package com.melvalia.browser.page;

/**
 * A page of the browser, named by AppComponent.inject(ListPage); it has no injected fields.
 */
public class ListPage {
}
