/*
 * Builds request bodies for remote commands and sends them. Each method fills a request object,
 * encodes it to bytes and wraps the bytes with the command name through createRequestItem. It then
 * passes the item to one of the inherited enqueue methods and returns the resulting Subscription.
 * MiscCommand requests go through enqueueMain, the news commands through enqueueNews, and the AM_
 * commands and sendCommand through enqueueApp. The caller's subscriber is handed on unchanged, and
 * no state is kept between calls.
 */
package com.melvalia.browser.network;

import com.melvalia.browser.utils.Logger2;
import com.hh.misc.webapp.dto.MiscCommand;
import com.hh.network.BaseModel;
import com.hh.network.ResponseSubscriber;
import com.hh.news.proto.NewsListReq;
import com.hh.news.proto.PulldownReq;
import com.hh.protocol.command.ApiCommand;
import com.hh.user.dto.GetGuideListReq;
import com.hh.user.dto.WebUrlReplaceReq;
import com.hh.util.protocol.AppResponse;
import com.hh.util.protocol.RequestItem;
import com.lorvino.model.AppDetailListRequest;
import com.lorvino.model.AppIndexRequest;
import com.lorvino.model.CategoryListRequest;
import com.lorvino.model.GetAppCommentListReq;
import com.lorvino.model.GetHotWordReq;
import com.lorvino.model.GetRankListReq;
import com.lorvino.model.GetRecommendListReq;
import com.lorvino.model.GetSearchResultReq;

import rx.Subscription;

import okio.ByteString;

public class RemoteApi extends BaseModel {
    /**
     * 获取网页URL替换数据
     */
    public Subscription getWebUrlReplace(ResponseSubscriber<AppResponse> subscriber) {
        // The request is sent with no fields set; only the command name tells the two misc calls
        // apart.
        WebUrlReplaceReq requestBody = new WebUrlReplaceReq();
        String cmdName = MiscCommand.WebUrlReplace.toString();
        RequestItem request = createRequestItem(encodeMessage(requestBody), cmdName);
        return enqueueMain(cmdName, subscriber, request);
    }

    /**
     * 获取引导列表
     */
    public Subscription getGuideList(int pageNo, int pageSize, ResponseSubscriber<AppResponse> subscriber) {
        GetGuideListReq requestBody = new GetGuideListReq(pageNo, pageSize);
        String cmdName = MiscCommand.GetGuideList.toString();
        RequestItem request = createRequestItem(encodeMessage(requestBody), cmdName);
        return enqueueMain(cmdName, subscriber, request);
    }

    /**
     * 获取全民热搜
     */
    public Subscription getHotSearchList(ResponseSubscriber<AppResponse> subscriber) {
        String cmdName = ApiCommand.hotSearchList.toString();
        // No request object is built here; the item carries an empty payload, so the command name
        // alone selects the data.
        RequestItem request = createRequestItem(ByteString.EMPTY, cmdName);
        return enqueueNews(cmdName, subscriber, request);
    }


    /**
     * 获取新闻列表
     */
    public Subscription getNewsList(int size, int index, String action,
                         ResponseSubscriber<AppResponse> subscriber) {
        // The source type is a fixed literal, so callers choose only size, index and action.
        NewsListReq requestBody = new NewsListReq(size, index, "toutiao", action);
        String cmdName = ApiCommand.getNewsList.toString();
        RequestItem request = createRequestItem(encodeMessage(requestBody), cmdName);
        return enqueueNews(cmdName, subscriber, request);
    }

    /**
     * 获取下拉刷新数据
     */
    public Subscription getPulldown(PulldownReq.PulldownReqBuilder requestBuilder,
                         ResponseSubscriber<AppResponse> subscriber) {
        // This overwrites any type the caller set on the builder. The caller's builder is mutated,
        // so it keeps this type if it is reused.
        requestBuilder.type("toutiao");
        String cmdName = ApiCommand.pulldown.toString();
        RequestItem request = createRequestItem(encodeMessage(requestBuilder.build()), cmdName);
        return enqueueNews(cmdName, subscriber, request);
    }

    /**
     * 发送网络请求
     */
    public Subscription sendCommand(String searchContent,
                         String cmdName,
                         ResponseSubscriber<AppResponse> subscriber) {
        // The command name comes from the caller, so the same keyword-only search body can be sent
        // under any command the server accepts.
        GetSearchResultReq.GetSearchResultReqBuilder requestBuilder = new GetSearchResultReq.GetSearchResultReqBuilder();
        requestBuilder.keyword = searchContent;
        GetSearchResultReq resultReq = requestBuilder.buildRequest();
        // The generated ADAPTER encodes the request to raw bytes, and ByteString.of wraps them for
        // createRequestItem. The same pattern is used by every AM_ method below.
        byte[] bytes = GetSearchResultReq.ADAPTER.encode(resultReq);
        Logger2.debug(TAG, "cmd: " + cmdName);
        RequestItem requestItem = createRequestItem(ByteString.of(bytes), cmdName);
        return enqueueApp(cmdName, subscriber, requestItem);
    }

    /**
     * 获取热词列表
     */
    public Subscription getHotWordList(ResponseSubscriber<AppResponse> subscriber) {
        GetHotWordReq.Builder requestBuilder = new GetHotWordReq.Builder();
        // The hot-word type is fixed at 1 and is the only field set.
        requestBuilder.hwType = 1;
        GetHotWordReq resultReq = requestBuilder.buildReq();
        byte[] bytes = GetHotWordReq.ADAPTER.encode(resultReq);
        String cmdName = ApiCommand.AM_GetHotWordList.toString();
        RequestItem requestItem = createRequestItem(ByteString.of(bytes), cmdName);
        return enqueueApp(cmdName, subscriber, requestItem);
    }

    /**
     * 获取分类列表
     */
    public Subscription getCategoryList(int pageNumber, ResponseSubscriber<AppResponse> subscriber) {
        CategoryListRequest.Builder builder = new CategoryListRequest.Builder();
        // The caller's pageNumber value is sent in the parentId field of the category request.
        builder.parentId = pageNumber;
        CategoryListRequest request = builder.buildRequest();
        byte[] bytes = CategoryListRequest.ADAPTER.encode(request);
        RequestItem requestItem = createRequestItem(ByteString.of(bytes),
                ApiCommand.AM_GetCategoryList.toString());
        return enqueueApp(ApiCommand.AM_GetCategoryList.toString(), subscriber, requestItem);
    }

    /**
     * 获取应用首页数据
     */
    public Subscription getAppIndex(int pageNumber, String pageContext,
                         ResponseSubscriber<AppResponse> subscriber) {
        AppIndexRequest.Builder builder = new AppIndexRequest.Builder();

        // Only pageNum and pageContext come from the caller; page size (20) and type (1) are fixed
        // for every index page.
        builder.pageSize = 20;
        builder.pageNum = pageNumber;
        builder.type = 1;
        Logger2.debug(TAG, "pageNumber: " + pageNumber + "  pageContext: " + pageContext);
        // pageContext is logged before it is set, so a null context shows as "null" in the log and
        // is still sent as given.
        builder.pageContext = pageContext;
        AppIndexRequest request = builder.buildRequest();
        byte[] bytes = AppIndexRequest.ADAPTER.encode(request);
        RequestItem requestItem = createRequestItem(ByteString.of(bytes),
                ApiCommand.AM_GetAppIndex.toString());
        return enqueueApp(ApiCommand.AM_GetAppIndex.toString(), subscriber, requestItem);
    }

    /**
     * 获取为你精选应用列表
     * 请求中只带页码，其余参数不发送
     */
    public Subscription getChooseForYouAppList(int pageSize, int pageNumber,
                                    long parentId, int sceneId,
                                    ResponseSubscriber<AppResponse> subscriber) {
        GetRankListReq.Builder builder = new GetRankListReq.Builder();

        // This reuses the rank-list request type, but the command name marks it as the
        // choose-for-you list.
        builder.pageNum = pageNumber;
        GetRankListReq request = builder.buildReq();
        byte[] bytes = GetRankListReq.ADAPTER.encode(request);
        RequestItem requestItem = createRequestItem(ByteString.of(bytes),
                ApiCommand.AM_GetChooseForYouAppList.toString());
        return enqueueApp(ApiCommand.AM_GetChooseForYouAppList.toString(), subscriber, requestItem);
    }

    /**
     * 获取应用排行列表
     */
    public Subscription getRankList(int pageSize, int pageNumber,
                         int parentId, int sceneId, String pageContext,
                         ResponseSubscriber<AppResponse> subscriber) {
        GetRankListReq.Builder builder = new GetRankListReq.Builder();

        builder.pageSize = pageSize;
        builder.pageNum = pageNumber;
        builder.parentId = parentId;
        builder.sceneId = sceneId;
        builder.pageContext = pageContext;
        // The logged text comes from a separately built request taken from the same builder state
        // that is encoded below.
        Logger2.debug(TAG, builder.buildReq().toString());
        GetRankListReq request = builder.buildReq();
        byte[] bytes = GetRankListReq.ADAPTER.encode(request);
        RequestItem requestItem = createRequestItem(ByteString.of(bytes),
                ApiCommand.AM_GetRankList.toString());
        return enqueueApp(ApiCommand.AM_GetRankList.toString(), subscriber, requestItem);
    }

    /**
     * 获取搜索相关列表
     */
    public Subscription getSearchRelatedList(ResponseSubscriber<AppResponse> subscriber) {
        // The builder is left at its defaults, so a default AppIndexRequest with no paging is sent
        // under the search-related command.
        AppIndexRequest.Builder builder = new AppIndexRequest.Builder();
        AppIndexRequest request = builder.buildRequest();
        byte[] bytes = AppIndexRequest.ADAPTER.encode(request);
        RequestItem requestItem = createRequestItem(ByteString.of(bytes),
                ApiCommand.AM_GetSearchRelatedList.toString());
        return enqueueApp(ApiCommand.AM_GetSearchRelatedList.toString(), subscriber, requestItem);
    }

    /**
     * 获取应用详情
     */
    public Subscription getAppInfoDetail(String pkgName, String interfaceName,
                              ResponseSubscriber<AppResponse> subscriber) {
        AppDetailListRequest.Builder builder = new AppDetailListRequest.Builder();

        // interfaceName is sent as lastInterfaceName next to the package name.
        builder.packageName = pkgName;
        builder.lastInterfaceName = interfaceName;
        Logger2.debug(TAG,
                "getAppInfoDetail: pkgName = " + pkgName + "  lastInterfaceName = " + interfaceName);
        AppDetailListRequest request = builder.buildRequest();
        byte[] bytes = AppDetailListRequest.ADAPTER.encode(request);
        RequestItem requestItem = createRequestItem(ByteString.of(bytes),
                ApiCommand.AM_GetAppDetailList.toString());
        return enqueueApp(ApiCommand.AM_GetAppDetailList.toString(), subscriber, requestItem);
    }

    /**
     * 获取应用评论列表
     */
    public Subscription getAppCommentList(String packageName, long appId, int pageSize, int pageNum,
                               int scoreType,
                               ResponseSubscriber<AppResponse> subscriber) {
        GetAppCommentListReq.GetAppCommentListReqBuilder requestBuilder = new GetAppCommentListReq.GetAppCommentListReqBuilder();
        requestBuilder.packageName = packageName;
        requestBuilder.appId = appId;
        requestBuilder.pageSize = pageSize;
        requestBuilder.pageNum = pageNum;
        // The caller's scoreType is sent in the score field; the package name and appId are both
        // set alongside paging.
        requestBuilder.score = scoreType;
        GetAppCommentListReq listReq = requestBuilder.build();
        byte[] bytes = GetAppCommentListReq.ADAPTER.encode(listReq);
        RequestItem requestItem = createRequestItem(ByteString.of(bytes),
                ApiCommand.AM_GetAppCommentList.toString());
        return enqueueApp(ApiCommand.AM_GetAppCommentList.toString(), subscriber, requestItem);
    }

    /**
     * 获取应用推荐列表
     */
    public Subscription getRecommendList(String packageName, long categoryId,
                              ResponseSubscriber<AppResponse> subscriber) {
        GetRecommendListReq.GetRecommendListReqBuilder builder = new GetRecommendListReq.GetRecommendListReqBuilder();

        // Only the package name and category id describe which recommendations are wanted.
        builder.packageName = packageName;
        builder.categoryId = categoryId;
        GetRecommendListReq request = builder.buildRequest();
        byte[] bytes = GetRecommendListReq.ADAPTER.encode(request);
        RequestItem requestItem = createRequestItem(ByteString.of(bytes),
                ApiCommand.AM_GetRecommendList.toString());
        return enqueueApp(ApiCommand.AM_GetRecommendList.toString(), subscriber, requestItem);
    }
}
