package com.melvalia.browser.controller;

/**
 * What the home page needs from the browser screen: open a link in the current tab, and hear how
 * far the home page's list has scrolled.
 */
public interface UiController {

    void openUrl(String url);

    void updateScrollY(int scrollY);
}
