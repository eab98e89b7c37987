/*
 * View contract receiving a recommend-list response through a single method.
 */
package com.melvalia.browser.market.mvp.view;

import com.lorvino.model.GetRecommendListRsp;

public interface PageDataView extends AppPageView {

    void showPage(GetRecommendListRsp response);

}
