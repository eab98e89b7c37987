/*
 * Requests the search-related app list and shows the decoded AppIndexResponse through
 * ItemView.showFeatured. Network and business errors are both ignored, and a body that fails to
 * decode is only printed, so the view is called only on success.
 */
package com.melvalia.browser.market.mvp.presenter;

import com.melvalia.browser.market.mvp.view.ItemView;
import com.hh.net.ExceptionHandler;
import com.hh.network.ResponseSubscriber;
import com.hh.util.protocol.AppResponse;
import com.lorvino.model.AppIndexResponse;

import java.io.IOException;

import okio.ByteString;

public class TabPresenter extends MarketPresenter<ItemView> {
    public void loadTabs() {
        apiClient.getSearchRelatedList(new ResponseSubscriber<AppResponse>() {
            @Override
            public void onNetError(ExceptionHandler.ResponseThrowable error) {
            }

            @Override
            public void onBusiError(ByteString data, String msg, int statusCode) {
            }

            @Override
            public void onSuc(ByteString result, String msg) {
                try {
                    AppIndexResponse response = AppIndexResponse.ADAPTER.decode(result);
                    // The null check is needed because the view may have been detached while the
                    // request ran.
                    if (getView() != null) {
                        getView().showFeatured(response);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
