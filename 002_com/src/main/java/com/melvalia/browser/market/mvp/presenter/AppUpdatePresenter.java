/*
 * Asks for a recommendation list tied to an installed package name and version code, and shows the
 * decoded GetRecommendListRsp through PageDataView.showPage. Network errors are only logged and
 * business errors are ignored, so the view sees only successes.
 */
package com.melvalia.browser.market.mvp.presenter;

import android.util.Log;

import com.melvalia.browser.market.mvp.view.PageDataView;
import com.hh.net.ExceptionHandler;
import com.hh.network.ResponseSubscriber;
import com.hh.util.protocol.AppResponse;
import com.lorvino.model.GetRecommendListRsp;

import java.io.IOException;

import okio.ByteString;

public class AppUpdatePresenter extends MarketPresenter<PageDataView> {

    public void loadUpdateInfo(String installedPkgName, long installedVersionCode) {

        apiClient.getRecommendList(installedPkgName, installedVersionCode, new ResponseSubscriber<AppResponse>() {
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
                    // A body that fails to decode is printed and dropped.
                    GetRecommendListRsp response = GetRecommendListRsp.ADAPTER.decode(result);
                    // The view is read once and null-checked, since it may have been detached
                    // while the request ran.
                    PageDataView view = getView();
                    if (view != null) {
                        view.showPage(response);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
