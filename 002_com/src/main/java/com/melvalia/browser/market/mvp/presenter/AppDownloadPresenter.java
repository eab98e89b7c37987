/*
 * Drives the download screen with two requests whose results go to DetailLoadView. loadAppInfo
 * fetches app detail for showDetail and reports failures through showError. loadDownloadInfo
 * fetches comment pages of 10 for showSummary and passes null on any failure. loadDownloadInfo
 * keeps its page counter between calls, so repeated calls walk through the pages in order.
 */
package com.melvalia.browser.market.mvp.presenter;

import android.util.Log;

import com.melvalia.browser.market.mvp.view.DetailLoadView;
import com.melvalia.browser.utils.Logger2;
import com.hh.net.ExceptionHandler;
import com.hh.network.ResponseSubscriber;
import com.hh.util.protocol.AppResponse;
import com.lorvino.model.AppDetailListResponse;
import com.lorvino.model.CommentListResponse;

import java.io.IOException;

import okio.ByteString;

public class AppDownloadPresenter extends MarketPresenter<DetailLoadView> {
    /**
     * Comment page for loadDownloadInfo. It starts at 1 and goes up by one on every call; a network
     * error steps it back so the same page is asked for again.
     */
    private int pageIndex = 1;
    /**
     * Page size for comments here, smaller than the inherited pageSize of 20.
     */
    private int summaryPageSize = 10;

    public void loadAppInfo(String pkgName, String installedPkgName) {

        apiClient.getAppInfoDetail(pkgName, installedPkgName, new ResponseSubscriber<AppResponse>() {
            @Override
            public void onNetError(ExceptionHandler.ResponseThrowable error) {
                Log.i("yang", "onNetError: " + error.message);
                if (getView() != null) {
                    getView().showError(error);
                }
            }

            @Override
            public void onBusiError(ByteString data, String msg, int statusCode) {
                Log.i("yang", "onBusiError");
                if (getView() != null) {
                    // A business error has no throwable, so showError receives null.
                    getView().showError((Throwable) null);
                }
            }

            @Override
            public void onSuc(ByteString result, String msg) {
                try {
                    AppDetailListResponse response = AppDetailListResponse.ADAPTER.decode(result);
                    if (getView() != null) {
                        getView().showDetail(response);
                    }
                } catch (IOException e) {
                    // A body that fails to decode is only printed, and the view gets no call.
                    e.printStackTrace();
                }
            }
        });
    }

    public void loadDownloadInfo(String packageName, long appId, int scoreType) {

        // The post-increment sends the current page and advances before any reply: the first call
        // asks for page 1 and the second for page 2, even if the first has not answered yet.
        apiClient.getAppCommentList(packageName, appId, summaryPageSize, pageIndex++, scoreType, new ResponseSubscriber<AppResponse>() {
            @Override
            public void onNetError(ExceptionHandler.ResponseThrowable error) {
                Logger2.debug("AppDownloadInfoActivity", " onNetError: " + error.getMessage());
                // A business error keeps the advance, so the next call moves on to the following
                // page.
                AppDownloadPresenter.this.pageIndex--;
                if (getView() != null) {
                    // A null summary is how the view learns that this page failed.
                    getView().showSummary((CommentListResponse) null);
                }
            }

            @Override
            public void onBusiError(ByteString data, String msg, int statusCode) {
                Logger2.debug("AppDownloadInfoActivity", " onBusiError: ");
                if (getView() != null) {
                    getView().showSummary((CommentListResponse) null);
                }
            }

            @Override
            public void onSuc(ByteString result, String msg) {
                try {
                    CommentListResponse response = CommentListResponse.ADAPTER.decode(result);
                    if (getView() != null) {
                        getView().showSummary(response);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
