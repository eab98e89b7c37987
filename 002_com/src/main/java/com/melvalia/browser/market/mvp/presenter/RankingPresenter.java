/*
 * Loads one page of a ranked app list and shows the decoded AppIndexResponse through
 * SimilarLoadView.showSimilar. Network errors are logged and go to showSimilarError; business
 * errors are ignored.
 */
package com.melvalia.browser.market.mvp.presenter;

import android.util.Log;

import com.melvalia.browser.market.mvp.view.SimilarLoadView;
import com.hh.net.ExceptionHandler;
import com.hh.network.ResponseSubscriber;
import com.hh.util.protocol.AppResponse;
import com.lorvino.model.AppIndexResponse;

import java.io.IOException;

import okio.ByteString;

public class RankingPresenter extends MarketPresenter<SimilarLoadView> {

    /**
     * The pageSize parameter hides the inherited field of the same name, so the caller's value is
     * the one sent.
     */
    public void loadRanking(int pageType, int pageIndex, int categoryId, String name, int pageSize) {
        // getRankList takes pageSize before name, the reverse of the parameters above.
        apiClient.getRankList(pageType, pageIndex, categoryId, pageSize, name, new ResponseSubscriber<AppResponse>() {
            @Override
            public void onNetError(ExceptionHandler.ResponseThrowable error) {
                if (getView() != null) {
                    getView().showSimilarError(error);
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
                        getView().showSimilar(response);
                    }
                } catch (IOException e) {
                    // Decode failures are printed only.
                    e.printStackTrace();
                }
            }
        });
    }
}
