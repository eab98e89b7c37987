/*
 * View contract receiving a comment-list summary, an app-detail list response, or a Throwable
 * error, each through its own callback.
 */
package com.melvalia.browser.market.mvp.view;

import com.lorvino.model.AppDetailListResponse;
import com.lorvino.model.CommentListResponse;

public interface DetailLoadView extends AppPageView {

    void showSummary(CommentListResponse commentList);

    void showDetail(AppDetailListResponse appInfo);

    void showError(Throwable error);
}
