/*
 * Runs market searches and loads hot words, reporting both through SearchResultView. search sends
 * a keyword with a command string and decodes the reply according to that command. A suggestion
 * command yields a SearchSuggestRsp for showHeader; any other command yields a GetSearchResultRsp
 * whose app list and message go to showGroups. loadHotWords works like the home screen's hot word
 * request and shows the list through showApps.
 */
package com.melvalia.browser.market.mvp.presenter;

import com.melvalia.browser.market.mvp.view.SearchResultView;
import com.melvalia.browser.utils.DeviceInfo;
import com.melvalia.browser.utils.Logger2;
import com.hh.net.ExceptionHandler;
import com.hh.network.ResponseSubscriber;
import com.hh.protocol.command.ApiCommand;
import com.hh.util.protocol.AppResponse;
import com.lorvino.model.AppInfo;
import com.lorvino.model.GetHotWordRsp;
import com.lorvino.model.GetSearchResultRsp;
import com.lorvino.model.SearchSuggestRsp;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public class SearchPresenter extends MarketPresenter<SearchResultView> {

    public void search(String keyword, String command) {
        // command is captured for the callback, which uses it to choose how to decode the reply.
        apiClient.sendCommand(keyword, command, new ResponseSubscriber<AppResponse>() {
            @Override
            public void onNetError(ExceptionHandler.ResponseThrowable error) {
                Logger2.debug("SearchActivity", "onNetError: " + error.message);
            }

            @Override
            public void onBusiError(ByteString data, String msg, int statusCode) {
                Logger2.debug("SearchActivity", "onBusiError: " + msg);
            }

            @Override
            public void onSuc(ByteString result, String msg) {
                try {
                    List<AppInfo> appList;
                    // Only an exact match of the suggest command's string picks this branch; a
                    // null or any other command is decoded as a full search result.
                    if (ApiCommand.AM_GetSearchSuggest.toString().equals(command)) {
                        Logger2.debug("SearchActivity", "AM_GetSearchSuggest: ...");
                        SearchSuggestRsp suggest = SearchSuggestRsp.ADAPTER.decode(result);
                        appList = suggest.appList;
                        SearchResultView view = getView();
                        if (view != null) {
                            view.showHeader(suggest);
                        }
                    } else {
                        Logger2.debug("SearchActivity", "AM_GetSearchResult: ...");
                        GetSearchResultRsp searchResult = GetSearchResultRsp.ADAPTER.decode(result);
                        appList = searchResult.appList;
                        SearchResultView view = getView();
                        if (view != null) {
                            // The server message from onSuc travels with the app list.
                            view.showGroups(appList, msg);
                        }
                    }
                } catch (IOException e) {
                    // A reply that does not fit the chosen message type lands here; it is logged
                    // and printed, and the view is not called.
                    Logger2.debug("SearchActivity", "IOException: ..." + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    public void loadHotWords() {
        // The request tag from DeviceInfo goes with this request, as in HomePresenter.loadHotList.
        apiClient.getHotWordList(new ResponseSubscriber<AppResponse>(DeviceInfo.getRequestTag()) {
            // Errors here are silent; the view only hears of a decoded hot word list.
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
                    SearchResultView view = getView();
                    if (view != null) {
                        view.showApps(response.hotList);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
