/*
 * View contract through which category list responses are shown or hidden, plus a separate
 * callback for a list of hot words.
 */
package com.melvalia.browser.market.mvp.view;

import com.lorvino.model.CategoryListResponse;
import com.lorvino.model.HotWord;

import java.util.List;

public interface CommentView extends AppPageView {

    void showComments(CategoryListResponse response);

    void showItems(List<HotWord> response);

    void hideComments(CategoryListResponse response);
}
