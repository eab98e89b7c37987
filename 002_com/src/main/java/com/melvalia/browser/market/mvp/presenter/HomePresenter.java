/*
 * Serves the market home screen with three independent requests whose results go to CommentView.
 * loadHotList sends the device request tag and shows the hot word list. loadBanners and
 * loadRecommendBanners fetch the category lists for ids -2 and -1 and hand them to showComments
 * and hideComments. Every failure is either logged or ignored, so the view is only called with
 * decoded successes.
 */
package com.melvalia.browser.market.mvp.presenter;

import android.util.Log;

import com.melvalia.browser.market.mvp.view.CommentView;
import com.melvalia.browser.utils.DeviceInfo;
import com.hh.net.ExceptionHandler;
import com.hh.network.ResponseSubscriber;
import com.hh.util.protocol.AppResponse;
import com.lorvino.model.CategoryListResponse;
import com.lorvino.model.GetHotWordRsp;

import java.io.IOException;

import okio.ByteString;

public class HomePresenter extends MarketPresenter<CommentView> {

    public void loadHotList() {
        // Only this request carries the DeviceInfo request tag; the two category requests use the
        // default subscriber.
        apiClient.getHotWordList(new ResponseSubscriber<AppResponse>(DeviceInfo.getRequestTag()) {
            @Override
            public void onNetError(ExceptionHandler.ResponseThrowable error) {
            }

            @Override
            public void onBusiError(ByteString data, String msg, int statusCode) {
            }

            @Override
            public void onSuc(ByteString result, String msg) {
                try {
                    GetHotWordRsp response = GetHotWordRsp.ADAPTER.decode(result);
                    if (getView() != null) {
                        // Only the hotList field of the decoded reply reaches the view.
                        getView().showItems(response.hotList);
                    }
                } catch (IOException e) {
                    // Decode failures here, as in the other two loads, are printed and the view is
                    // not told.
                    e.printStackTrace();
                }
            }
        });
    }

    public void loadBanners() {
        // Category id -2 selects the list sent to showComments; loadRecommendBanners differs only
        // in using id -1 and calling hideComments.
        apiClient.getCategoryList(-2, new ResponseSubscriber<AppResponse>() {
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
                    CategoryListResponse response = CategoryListResponse.ADAPTER.decode(result);
                    if (getView() != null) {
                        getView().showComments(response);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void loadRecommendBanners() {
        apiClient.getCategoryList(-1, new ResponseSubscriber<AppResponse>() {
            @Override
            public void onNetError(ExceptionHandler.ResponseThrowable error) {
                // Network errors are logged under the same tag as in loadBanners and are never
                // shown.
                Log.i("yang", "onNetError: " + error.message);
            }

            @Override
            public void onBusiError(ByteString data, String msg, int statusCode) {
            }

            @Override
            public void onSuc(ByteString result, String msg) {
                try {
                    CategoryListResponse response = CategoryListResponse.ADAPTER.decode(result);
                    if (getView() != null) {
                        getView().hideComments(response);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
