/*
 * Fetches comment pages for one app and hands the decoded CommentListResponse, together with the
 * caller's refresh flag, to DownloadStateView.showResult. Unlike AppDownloadPresenter it keeps no
 * page counter, so the caller picks every page. Failures are logged or ignored and never reach the
 * view.
 */
package com.melvalia.browser.market.mvp.presenter;

import android.util.Log;

import com.melvalia.browser.market.mvp.view.DownloadStateView;
import com.hh.net.ExceptionHandler;
import com.hh.network.ResponseSubscriber;
import com.hh.util.protocol.AppResponse;
import com.lorvino.model.CommentListResponse;

import java.io.IOException;

import okio.ByteString;

public class CommentPresenter extends MarketPresenter<DownloadStateView> {

    /**
     * Requests one page of pageSize (20) comments. refresh is passed to the view unchanged with
     * the result.
     */
    public void loadComments(String packageName, long appId, int scoreType, boolean refresh, int pageIndex) {

        // pageSize is the inherited 20; the page number and score type come straight from the
        // caller.
        apiClient.getAppCommentList(packageName, appId, pageSize, pageIndex, scoreType, new ResponseSubscriber<AppResponse>() {
            @Override
            public void onNetError(ExceptionHandler.ResponseThrowable error) {
                Log.i("yang", "onNetError comment: " + error.message);
            }

            @Override
            public void onBusiError(ByteString data, String msg, int statusCode) {
            }

            @Override
            public void onSuc(ByteString result, String msg) {
                try {
                    CommentListResponse response = CommentListResponse.ADAPTER.decode(result);
                    DownloadStateView view = getView();
                    if (view != null) {
                        // refresh is captured per call, so overlapping requests each report their
                        // own flag.
                        view.showResult(response, refresh);
                    }
                } catch (IOException e) {
                    // Decode failures are printed only.
                    e.printStackTrace();
                }
            }
        });

    }
}
