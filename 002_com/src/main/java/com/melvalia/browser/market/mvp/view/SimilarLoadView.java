/*
 * View contract pairing an app index success callback with a Throwable error callback.
 */
package com.melvalia.browser.market.mvp.view;

import com.lorvino.model.AppIndexResponse;

public interface SimilarLoadView extends AppPageView {

    void showSimilarError(Throwable throwable);

    void showSimilar(AppIndexResponse similarApps);

}
