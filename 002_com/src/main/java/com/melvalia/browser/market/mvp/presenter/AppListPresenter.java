/*
 * Loads one page of a ranked app list and shows the decoded AppIndexResponse through
 * ReviewLoadView.showReviews. Network errors are logged and go to showReviewError; business errors
 * are ignored.
 */
package com.melvalia.browser.market.mvp.presenter;

import android.util.Log;

import com.melvalia.browser.market.mvp.view.ReviewLoadView;
import com.hh.net.ExceptionHandler;
import com.hh.network.ResponseSubscriber;
import com.hh.util.protocol.AppResponse;
import com.lorvino.model.AppIndexResponse;

import java.io.IOException;

import okio.ByteString;

public class AppListPresenter extends MarketPresenter<ReviewLoadView> {

    public void loadAppList(int pageType, int pageIndex, int categoryId, String name, int pageSize) {
        // getRankList takes pageSize before name, the reverse of this method's parameter order.
        apiClient.getRankList(pageType, pageIndex, categoryId, pageSize, name, new ResponseSubscriber<AppResponse>() {
            @Override
            public void onNetError(ExceptionHandler.ResponseThrowable error) {
                // The null check is needed because the view may be detached before the reply comes
                // back.
                if (getView() != null) {
                    getView().showReviewError(error);
                }
                Log.i("yang", "onNetError: " + error.getMessage());
            }

            @Override
            public void onBusiError(ByteString data, String msg, int statusCode) {
            }

            @Override
            public void onSuc(ByteString result, String msg) {
                try {
                    AppIndexResponse response = AppIndexResponse.ADAPTER.decode(result);
                    if (getView() != null) {
                        getView().showReviews(response);
                    }
                } catch (IOException e) {
                    // Decode failures are printed only; the view is not told.
                    e.printStackTrace();
                }
            }
        });
    }
}
