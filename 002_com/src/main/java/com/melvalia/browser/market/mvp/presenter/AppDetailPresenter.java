/*
 * Requests an app's detail by package name and installed package name, and gives the decoded
 * AppDetailListResponse to the attached InfoView. Network errors are only logged and business
 * errors are ignored, so on failure the view is never called.
 */
package com.melvalia.browser.market.mvp.presenter;

import android.util.Log;

import com.melvalia.browser.market.mvp.view.InfoView;
import com.hh.net.ExceptionHandler;
import com.hh.network.ResponseSubscriber;
import com.hh.util.protocol.AppResponse;
import com.lorvino.model.AppDetailListResponse;

import java.io.IOException;

import okio.ByteString;

public class AppDetailPresenter extends MarketPresenter<InfoView> {

    public void loadAppDetail(String pkgName, String installedPkgName) {

        apiClient.getAppInfoDetail(pkgName, installedPkgName, new ResponseSubscriber<AppResponse>() {
            @Override
            public void onNetError(ExceptionHandler.ResponseThrowable error) {
                Log.i("yang", "onNetError: " + error.message);
            }

            @Override
            public void onBusiError(ByteString data, String msg, int statusCode) {
            }

            @Override
            public void onSuc(ByteString result, String msg) {
                try {
                    // A body that fails to decode is printed and dropped; the view is not told.
                    AppDetailListResponse response = AppDetailListResponse.ADAPTER.decode(result);
                    // The view is checked for null because it may have been detached before the
                    // reply arrived.
                    InfoView view = getView();
                    if (view != null) {
                        view.showInfo(response);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
