/*
 * View contract through which an app-detail list response is handed over.
 */
package com.melvalia.browser.market.mvp.view;

import com.lorvino.model.AppDetailListResponse;

public interface InfoView extends AppPageView {

    void showInfo(AppDetailListResponse data);

}
