/*
 * View contract with separate success and error callbacks for an app index response.
 */
package com.melvalia.browser.market.mvp.view;

import com.lorvino.model.AppIndexResponse;

public interface ReviewLoadView extends AppPageView {

    void showReviewError(Throwable throwable);

    void showReviews(AppIndexResponse reviews);
}
