/*
 * View contract receiving a rank-list response through a single method.
 */
package com.melvalia.browser.market.mvp.view;

import com.lorvino.model.GetRankListRsp;

public interface SingleItemView extends AppPageView {

    void showItem(GetRankListRsp rsp);

}
