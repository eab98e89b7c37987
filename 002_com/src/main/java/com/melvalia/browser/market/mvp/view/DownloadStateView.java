/*
 * View contract receiving a comment list together with a refresh flag.
 */
package com.melvalia.browser.market.mvp.view;

import com.lorvino.model.CommentListResponse;

public interface DownloadStateView extends AppPageView {

    void showResult(CommentListResponse rsp, boolean refresh);

}
