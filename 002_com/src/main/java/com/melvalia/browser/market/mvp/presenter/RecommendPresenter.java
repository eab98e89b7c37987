/*
 * Loads successive pages of a recommended app list and shows each decoded GetRankListRsp through
 * SingleItemView.showItem. Failures are only logged or ignored.
 */
package com.melvalia.browser.market.mvp.presenter;

import android.util.Log;

import com.melvalia.browser.market.mvp.view.SingleItemView;
import com.hh.net.ExceptionHandler;
import com.hh.network.ResponseSubscriber;
import com.hh.util.protocol.AppResponse;
import com.lorvino.model.GetRankListRsp;

import java.io.IOException;

import okio.ByteString;

public class RecommendPresenter extends MarketPresenter<SingleItemView> {
    /**
     * Next page to request; it starts at 1 and only grows, since no error path steps it back.
     */
    private int pageIndex = 1;

    public void loadRecommend() {
        // The post-increment sends the current page and advances before the reply: the first call
        // asks for page 1 and the second for page 2, and a failed page is not asked again.
        apiClient.getChooseForYouAppList(0, pageIndex++, 0L, 0, new ResponseSubscriber<AppResponse>() {
            @Override
            public void onNetError(ExceptionHandler.ResponseThrowable error) {
                Log.i("yang", "onNetError" + error.message);
            }

            @Override
            public void onBusiError(ByteString data, String msg, int statusCode) {
            }

            @Override
            public void onSuc(ByteString result, String msg) {
                try {
                    GetRankListRsp response = GetRankListRsp.ADAPTER.decode(result);
                    SingleItemView view = getView();
                    if (view != null) {
                        view.showItem(response);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
