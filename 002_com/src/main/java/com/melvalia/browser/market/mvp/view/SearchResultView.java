/*
 * View contract for search screens: a suggest response for the header, a hot-word list, and an app
 * info list delivered together with a keywords string.
 */
package com.melvalia.browser.market.mvp.view;

import com.lorvino.model.AppInfo;
import com.lorvino.model.HotWord;
import com.lorvino.model.SearchSuggestRsp;

import java.util.List;

public interface SearchResultView extends AppPageView {

    void showHeader(SearchSuggestRsp response);

    void showApps(List<HotWord> response);

    void showGroups(List<AppInfo> response, String keywords);
}
