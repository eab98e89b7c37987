/*
 * View contract receiving an app index response through showFeatured.
 */
package com.melvalia.browser.market.mvp.view;

import com.lorvino.model.AppIndexResponse;

public interface ItemView extends AppPageView {

    void showFeatured(AppIndexResponse rsp);
}
