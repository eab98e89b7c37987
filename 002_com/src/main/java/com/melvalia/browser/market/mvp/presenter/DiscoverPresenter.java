/*
 * Loads the discover page for a category and tag, and shows the decoded AppIndexResponse through
 * ListLoadView.showList. Network errors are logged and passed to showError; business errors are
 * ignored.
 */
package com.melvalia.browser.market.mvp.presenter;

import com.melvalia.browser.market.mvp.view.ListLoadView;
import com.melvalia.browser.utils.Logger2;
import com.hh.net.ExceptionHandler;
import com.hh.network.ResponseSubscriber;
import com.hh.util.protocol.AppResponse;
import com.lorvino.model.AppIndexResponse;

import java.io.IOException;

import okio.ByteString;

public class DiscoverPresenter extends MarketPresenter<ListLoadView> {
    private int pageIndex = 1;

    public void loadDiscover(String category, int tag) {
        // getAppIndex takes the tag first, the reverse of this method's parameter order.
        apiClient.getAppIndex(tag, category, new ResponseSubscriber<AppResponse>() {
            @Override
            public void onNetError(ExceptionHandler.ResponseThrowable error) {
                // Logs the error text, its message field and its code before the stack trace, then
                // tells the view.
                Logger2.info("DiscoverHotFragment", "onNetError:" + error.getMessage());
                Logger2.info("DiscoverHotFragment", "onNetError:" + error.message);
                Logger2.info("DiscoverHotFragment", "onNetError:" + error.code);
                error.printStackTrace();
                if (getView() != null) {
                    getView().showError(error);
                }
            }

            @Override
            public void onBusiError(ByteString data, String msg, int statusCode) {
            }

            @Override
            public void onSuc(ByteString result, String msg) {
                try {
                    AppIndexResponse response = AppIndexResponse.ADAPTER.decode(result);
                    // Decoding and logging happen before the view check, so a detached view still
                    // costs a decode and a log line.
                    Logger2.info("DiscoverHotFragment", "onSuc: "  + "request success..." + response.toString());
                    if (getView() != null) {
                        getView().showList(response);
                    }
                } catch (IOException e) {
                    // Decode failures are printed only; the view gets no call.
                    e.printStackTrace();
                }
            }
        });
    }
}
