/*
 * View contract receiving either an app index response or a Throwable error.
 */
package com.melvalia.browser.market.mvp.view;

import com.lorvino.model.AppIndexResponse;

public interface ListLoadView extends AppPageView {

    void showList(AppIndexResponse rsp);

    void showError(Throwable e);
}
