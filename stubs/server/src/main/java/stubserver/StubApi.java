package stubserver;

import com.hh.loan.webapp.dto.AppErrorCode;
import com.hh.news.proto.HotSearchListResp;
import com.hh.news.proto.ImgObj;
import com.hh.news.proto.News;
import com.hh.news.proto.NewsListReq;
import com.hh.news.proto.NewsListResp;
import com.hh.news.proto.PulldownReq;
import com.hh.news.proto.PulldownResp;
import com.hh.user.dto.BrowserGuide;
import com.hh.user.dto.GetGuideListReq;
import com.hh.user.dto.GetGuideListResp;
import com.hh.user.dto.WebUrlReplaceResp;
import com.hh.util.protocol.GetSettingRequest;
import com.hh.util.protocol.GetSettingResponse;
import com.hh.util.protocol.InnerADCfg;
import com.hh.util.protocol.SplashADCfg;
import com.lorvino.model.ApkInfo;
import com.lorvino.model.AppDetailListRequest;
import com.lorvino.model.AppDetailListResponse;
import com.lorvino.model.AppIndexRequest;
import com.lorvino.model.AppIndexResponse;
import com.lorvino.model.AppInfo;
import com.lorvino.model.AppRating;
import com.lorvino.model.Category;
import com.lorvino.model.CategoryListRequest;
import com.lorvino.model.CategoryListResponse;
import com.lorvino.model.Comment;
import com.lorvino.model.CommentListResponse;
import com.lorvino.model.FlagInfo;
import com.lorvino.model.GetAppCommentListReq;
import com.lorvino.model.GetHotWordReq;
import com.lorvino.model.GetHotWordRsp;
import com.lorvino.model.GetRankListReq;
import com.lorvino.model.GetRankListRsp;
import com.lorvino.model.GetRecommendListReq;
import com.lorvino.model.GetRecommendListRsp;
import com.lorvino.model.GetSearchResultReq;
import com.lorvino.model.GetSearchResultRsp;
import com.lorvino.model.HotWord;
import com.lorvino.model.RankInfo;
import com.lorvino.model.ReportInfo;
import com.lorvino.model.SearchSuggestRsp;
import com.lorvino.model.SnapshotsPic;
import com.lorvino.model.TagInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okio.ByteString;

/**
 * Stand-in server: answers each RequestItem command from the data set. Every answer is computed
 * from the decoded request body (keyword, page, ranking, score class, package, ...) and the data.
 * URLs in the answers start with {@code base}, the address the client reached the server under.
 */
public class StubApi {

    /** Sent as the item's error: the item gets this code and message and no body. */
    public static class CommandException extends Exception {
        public final int code;

        public CommandException(AppErrorCode code, String message) {
            super(message);
            this.code = code.getValue();
        }
    }

    private static final int DEFAULT_PAGE_SIZE = 20;
    /** Ranking scene of the newest-apps list; every other scene ranks by downloads. */
    private static final int SCENE_NEWEST = 5;
    /** Rank list parent ids that stand for a group of categories rather than one category. */
    private static final int ALL_APPS_AND_GAMES = -4;

    private final StubData data;
    private final Map<Long, byte[]> apks = new HashMap<>();

    public StubApi(StubData data) throws IOException {
        this.data = data;
        for (StubData.AppData app : data.apps) {
            apks.put(app.id, StubFiles.apk(app));
        }
    }

    public byte[] apkBytes(StubData.AppData app) {
        return apks.get(app.id);
    }

    /**
     * Returns the encoded answer to one command, or throws CommandException for an unknown
     * command or a request the data has no answer for.
     */
    public byte[] answer(String command, ByteString body, String base) throws IOException, CommandException {
        if (command == null) {
            throw new CommandException(AppErrorCode.AEC_COMMAND_NOT_EXIST, "no command");
        }
        switch (command) {
            // store
            case "AM_GetHotWordList":
                return hotWords(GetHotWordReq.ADAPTER.decode(body), base).encode();
            case "AM_GetCategoryList":
                return categories(CategoryListRequest.ADAPTER.decode(body), base).encode();
            case "AM_GetAppIndex":
                return appIndex(AppIndexRequest.ADAPTER.decode(body), base).encode();
            case "AM_GetChooseForYouAppList":
                return chooseForYou(GetRankListReq.ADAPTER.decode(body), base).encode();
            case "AM_GetRankList":
                return rankList(GetRankListReq.ADAPTER.decode(body), base).encode();
            case "AM_GetSearchRelatedList":
                return searchRelated(AppIndexRequest.ADAPTER.decode(body), base).encode();
            case "AM_GetSearchSuggest":
                return searchSuggest(GetSearchResultReq.ADAPTER.decode(body), base).encode();
            case "AM_GetSearchResult":
                return searchResult(GetSearchResultReq.ADAPTER.decode(body), base).encode();
            case "AM_GetAppDetailList":
                return appDetail(AppDetailListRequest.ADAPTER.decode(body), base).encode();
            case "AM_GetAppCommentList":
                return comments(GetAppCommentListReq.ADAPTER.decode(body), base).encode();
            case "AM_GetRecommendList":
                return recommend(GetRecommendListReq.ADAPTER.decode(body), base).encode();
            // news feed
            case "hotSearchList":
                return new HotSearchListResp(data.hotSearch).encode();
            case "getNewsList":
                return newsList(NewsListReq.ADAPTER.decode(body), base).encode();
            case "pulldown":
                return pulldown(PulldownReq.ADAPTER.decode(body), base).encode();
            // main service
            case "GetGuideList":
                return guides(GetGuideListReq.ADAPTER.decode(body), base).encode();
            case "WebUrlReplace":
                return urlReplace(base).encode();
            // settings
            case "GetSetting":
                return settings(GetSettingRequest.ADAPTER.decode(body)).encode();
            default:
                throw new CommandException(AppErrorCode.AEC_COMMAND_NOT_EXIST, "unknown command " + command);
        }
    }

    // ---------------------------------------------------------------- store

    GetHotWordRsp hotWords(GetHotWordReq req, String base) {
        long type = req.hwType != null ? req.hwType : 1;
        GetHotWordRsp.Builder rsp = new GetHotWordRsp.Builder();
        for (StubData.HotWordData word : data.hotWords) {
            if (word.type != type) {
                continue;
            }
            HotWord.Builder hot = new HotWord.Builder();
            hot.id = word.id;
            hot.hwType = word.type;
            hot.word = word.word;
            StubData.AppData app = data.findApp(word.app);
            if (app != null) {
                hot.appId = app.id;
                hot.packageName = app.pkg;
                hot.appName = app.name;
                hot.iconUrl = base + "/icon/" + app.id + ".png";
            }
            rsp.hotList.add(hot.build());
        }
        return rsp.build();
    }

    CategoryListResponse categories(CategoryListRequest req, String base) {
        CategoryListResponse.Builder rsp = new CategoryListResponse.Builder();
        for (StubData.CategoryData category : data.categories) {
            if (req.parentId != null && category.parentId == req.parentId) {
                rsp.cateList.add(category(category, base));
            }
        }
        return rsp.build();
    }

    /** The store's front page: apps by average rating, paged. */
    AppIndexResponse appIndex(AppIndexRequest req, String base) {
        List<StubData.AppData> apps = new ArrayList<>(data.apps);
        Collections.sort(apps, new Comparator<StubData.AppData>() {
            @Override
            public int compare(StubData.AppData a, StubData.AppData b) {
                return Double.compare(averageRating(b), averageRating(a));
            }
        });
        return appPage(apps, req.pageNum, req.pageSize, base);
    }

    /** Apps of the category (or group) asked for, ranked by the scene asked for, paged. */
    AppIndexResponse rankList(GetRankListReq req, String base) {
        int parentId = req.parentId != null ? req.parentId : ALL_APPS_AND_GAMES;
        List<StubData.AppData> apps = new ArrayList<>();
        for (StubData.AppData app : data.apps) {
            if (inCategory(app, parentId)) {
                apps.add(app);
            }
        }
        int scene = req.sceneId != null ? req.sceneId : 0;
        Collections.sort(apps, scene == SCENE_NEWEST ? BY_UPDATE_TIME : BY_DOWNLOADS);
        return appPage(apps, req.pageNum, req.pageSize, base);
    }

    /** One group a category: its most downloaded apps. The categories are paged. */
    GetRankListRsp chooseForYou(GetRankListReq req, String base) {
        int pageSize = req.pageSize != null && req.pageSize > 0 ? req.pageSize : 3;
        int from = (pageNum(req.pageNum) - 1) * pageSize;
        GetRankListRsp.Builder rsp = new GetRankListRsp.Builder();
        for (int i = from; i < data.categories.size() && i < from + pageSize; i++) {
            StubData.CategoryData category = data.categories.get(i);
            RankInfo.Builder rank = new RankInfo.Builder();
            rank.rname = category.name;
            rank.parentId = (int) category.id;
            rank.sceneId = category.parentId;
            List<StubData.AppData> apps = new ArrayList<>();
            for (StubData.AppData app : data.apps) {
                if (app.category == category.id) {
                    apps.add(app);
                }
            }
            Collections.sort(apps, BY_DOWNLOADS);
            rank.appList = appInfos(apps, base);
            rsp.rankInfoList.add(rank.build());
        }
        rsp.hasNext = from + pageSize < data.categories.size() ? 1 : 0;
        return rsp.build();
    }

    /** The most downloaded app of each category. */
    AppIndexResponse searchRelated(AppIndexRequest req, String base) {
        List<StubData.AppData> apps = new ArrayList<>();
        for (StubData.CategoryData category : data.categories) {
            StubData.AppData best = null;
            for (StubData.AppData app : data.apps) {
                if (app.category == category.id && (best == null || app.downloads > best.downloads)) {
                    best = app;
                }
            }
            if (best != null) {
                apps.add(best);
            }
        }
        Collections.sort(apps, BY_DOWNLOADS);
        return appPage(apps, req.pageNum, req.pageSize, base);
    }

    SearchSuggestRsp searchSuggest(GetSearchResultReq req, String base) {
        List<StubData.AppData> apps = search(req.keyword);
        Set<String> words = new LinkedHashSet<>();
        String keyword = lower(req.keyword);
        if (!keyword.isEmpty()) {
            for (StubData.HotWordData word : data.hotWords) {
                if (lower(word.word).contains(keyword)) {
                    words.add(word.word);
                }
            }
        }
        for (StubData.AppData app : apps) {
            words.add(app.name);
        }
        SearchSuggestRsp.Builder rsp = new SearchSuggestRsp.Builder();
        rsp.words = new ArrayList<>(words);
        rsp.appList = appInfos(apps.subList(0, Math.min(3, apps.size())), base);
        return rsp.build();
    }

    GetSearchResultRsp searchResult(GetSearchResultReq req, String base) {
        GetSearchResultRsp.GetSearchResultRspBuilder rsp = new GetSearchResultRsp.GetSearchResultRspBuilder();
        rsp.appList = appInfos(search(req.keyword), base);
        return rsp.build();
    }

    AppDetailListResponse appDetail(AppDetailListRequest req, String base) throws CommandException {
        StubData.AppData app = data.findApp(req.packageName == null ? "" : req.packageName);
        if (app == null) {
            throw new CommandException(AppErrorCode.AEC_PARAM_ERR, "no app " + req.packageName);
        }
        List<Comment> comments = new ArrayList<>();
        for (StubData.CommentData comment : commentsOf(app, -1)) {
            if (comments.size() < 3) {
                comments.add(comment(comment, app, base));
            }
        }
        AppInfo.AppInfoBuilder info = appInfoBuilder(app, base);
        info.comList = comments;
        info.curInterfaceName = "AM_GetAppDetailList";
        AppDetailListResponse.Builder rsp = new AppDetailListResponse.Builder();
        rsp.appResult = info.build();
        rsp.comList = comments;
        for (StubData.AppData other : sorted(data.apps, BY_DOWNLOADS)) {
            if (other == app) {
                continue;
            }
            if (other.category == app.category) {
                rsp.appList.add(appInfo(other, base));
            } else if (other.author.equals(app.author)) {
                rsp.otherList.add(appInfo(other, base));
            }
        }
        FlagInfo.FlagInfoBuilder flag = new FlagInfo.FlagInfoBuilder();
        flag.official = app.flag.official;
        flag.virus = app.flag.virus;
        flag.free = app.flag.free;
        flag.ad = app.flag.ad;
        flag.Guarantee = app.flag.Guarantee;
        rsp.flag = flag.build();
        return rsp.build();
    }

    /**
     * Comments of one app in the score class asked for (1 high, 2 middle, 3 low, other all), newest
     * first, paged. comCount counts all the app's comments: the detail page shows it as 评论(N) and
     * the comments page as N人评分 above every filter.
     */
    CommentListResponse comments(GetAppCommentListReq req, String base) throws CommandException {
        StubData.AppData app = req.packageName != null ? data.findApp(req.packageName) : null;
        if (app == null && req.appId != null) {
            app = data.findApp(req.appId);
        }
        if (app == null) {
            throw new CommandException(AppErrorCode.AEC_PARAM_ERR, "no app " + req.packageName);
        }
        List<StubData.CommentData> all = commentsOf(app, req.score != null ? req.score : -1);
        int pageSize = req.pageSize != null && req.pageSize > 0 ? req.pageSize : DEFAULT_PAGE_SIZE;
        int from = (pageNum(req.pageNum) - 1) * pageSize;
        CommentListResponse.Builder rsp = new CommentListResponse.Builder();
        for (int i = from; i < all.size() && i < from + pageSize; i++) {
            rsp.comList.add(comment(all.get(i), app, base));
        }
        rsp.hasNext = from + pageSize < all.size() ? 1 : 0;
        rsp.comCount = commentsOf(app, -1).size();
        rsp.averageRating = averageRating(app);
        rsp.ratingCount = ratingCount(app);
        return rsp.build();
    }

    /** Apps like the one given: its category, the most downloaded and the newest, without itself. */
    GetRecommendListRsp recommend(GetRecommendListReq req, String base) {
        StubData.AppData app = req.packageName != null ? data.findApp(req.packageName) : null;
        long categoryId = req.categoryId != null ? req.categoryId : app != null ? app.category : 0;
        GetRecommendListRsp.GetRecommendListRspBuilder rsp = new GetRecommendListRsp.GetRecommendListRspBuilder();
        rsp.appName = app != null ? app.name : "";
        List<StubData.AppData> similar = new ArrayList<>();
        List<StubData.AppData> others = new ArrayList<>();
        for (StubData.AppData other : data.apps) {
            if (other != app) {
                others.add(other);
                if (other.category == categoryId) {
                    similar.add(other);
                }
            }
        }
        rsp.appList = appInfos(sorted(similar, BY_DOWNLOADS), base);
        rsp.tag1 = data.recommend.tag1;
        List<StubData.AppData> hot = sorted(others, BY_DOWNLOADS);
        rsp.appList1 = appInfos(hot.subList(0, Math.min(4, hot.size())), base);
        rsp.tag2 = data.recommend.tag2;
        List<StubData.AppData> newest = sorted(others, BY_UPDATE_TIME);
        rsp.appList2 = appInfos(newest.subList(0, Math.min(4, newest.size())), base);
        rsp.hasNext = 0;
        return rsp.build();
    }

    // ---------------------------------------------------------------- news feed

    /** Newest first; continues after the item whose URL is endurl, else pages by pageNum. */
    NewsListResp newsList(NewsListReq req, String base) {
        List<StubData.NewsData> news = newestFirst();
        int pageSize = req.pageSize != null && req.pageSize > 0 ? req.pageSize : DEFAULT_PAGE_SIZE;
        int from = (pageNum(req.pageNum) - 1) * pageSize;
        if (req.endurl != null && !req.endurl.isEmpty()) {
            for (int i = 0; i < news.size(); i++) {
                if (req.endurl.equals(base + news.get(i).url)) {
                    from = i + 1;
                }
            }
        }
        List<News> page = new ArrayList<>();
        for (int i = from; i < news.size() && i < from + pageSize; i++) {
            page.add(news(news.get(i), req.type, base));
        }
        return new NewsListResp(page, 0, new ArrayList<com.hh.news.proto.DuanZi>());
    }

    /**
     * The items the app has not been given: startkey is the last row of its latest answer (the
     * oldest it shows), so the items after it in the feed, newest first; without a startkey, from
     * the top. endkey is the last rowkey sent.
     */
    PulldownResp pulldown(PulldownReq req, String base) {
        String startKey = req.startkey != null ? req.startkey : "";
        List<News> unseen = new ArrayList<>();
        String endKey = startKey;
        for (StubData.NewsData item : newestFirst()) {
            if ((startKey.isEmpty() || item.rowkey.compareTo(startKey) < 0) && unseen.size() < DEFAULT_PAGE_SIZE) {
                unseen.add(news(item, req.type, base));
                endKey = item.rowkey;
            }
        }
        return new PulldownResp(unseen, endKey, new ArrayList<com.hh.news.proto.DuanZi>(), 0,
                System.currentTimeMillis() / 1000.0, unseen.isEmpty() ? 0 : 1);
    }

    // ---------------------------------------------------------------- main service, settings

    GetGuideListResp guides(GetGuideListReq req, String base) {
        int pageSize = req.pageSize != null && req.pageSize > 0 ? req.pageSize : DEFAULT_PAGE_SIZE;
        int from = (pageNum(req.pageNum) - 1) * pageSize;
        List<BrowserGuide> page = new ArrayList<>();
        for (int i = from; i < data.guides.size() && i < from + pageSize; i++) {
            StubData.GuideData guide = data.guides.get(i);
            page.add(new BrowserGuide(guide.name, absolute(base, guide.url), base + "/guide/" + i + ".png"));
        }
        return new GetGuideListResp(page, from + pageSize < data.guides.size() ? 1 : 0);
    }

    WebUrlReplaceResp urlReplace(String base) {
        List<String> searchUrls = new ArrayList<>();
        for (String url : data.urlReplace.searchUrls) {
            searchUrls.add(absolute(base, url));
        }
        return new WebUrlReplaceResp(rules(data.urlReplace.apkRules), rules(data.urlReplace.linkRules), searchUrls);
    }

    /**
     * Splash (type 1) and inner (type 2) ad settings at the data's version; ret is 1 when the
     * client's version was older, 0 when it already had this one.
     */
    GetSettingResponse settings(GetSettingRequest req) {
        StubData.SettingsData settings = data.settings;
        List<SplashADCfg.ADCfg> splash = new ArrayList<>();
        for (StubData.AdCfgData cfg : settings.splash.entries) {
            splash.add(new SplashADCfg.ADCfg(cfg.packageName, cfg.pageName, cfg.isOn, cfg.interval));
        }
        List<InnerADCfg.ADCfg> inner = new ArrayList<>();
        for (StubData.AdCfgData cfg : settings.inner.entries) {
            inner.add(new InnerADCfg.ADCfg(cfg.packageName, cfg.isOn, cfg.interval));
        }
        List<GetSettingResponse.SettingCfg> cfgs = new ArrayList<>();
        cfgs.add(new GetSettingResponse.SettingCfg(1,
                ByteString.of(new SplashADCfg(settings.splash.isOn, splash).encode()), settings.version));
        cfgs.add(new GetSettingResponse.SettingCfg(2,
                ByteString.of(new InnerADCfg(settings.inner.isOn, inner).encode()), settings.version));
        int clientVersion = req.version != null ? req.version : 0;
        return new GetSettingResponse(clientVersion < settings.version ? 1 : 0, cfgs, System.currentTimeMillis());
    }

    // ---------------------------------------------------------------- helpers

    private static final Comparator<StubData.AppData> BY_DOWNLOADS = new Comparator<StubData.AppData>() {
        @Override
        public int compare(StubData.AppData a, StubData.AppData b) {
            return Long.compare(b.downloads, a.downloads);
        }
    };

    private static final Comparator<StubData.AppData> BY_UPDATE_TIME = new Comparator<StubData.AppData>() {
        @Override
        public int compare(StubData.AppData a, StubData.AppData b) {
            return Long.compare(b.updated, a.updated);
        }
    };

    private static List<StubData.AppData> sorted(List<StubData.AppData> apps, Comparator<StubData.AppData> order) {
        List<StubData.AppData> copy = new ArrayList<>(apps);
        Collections.sort(copy, order);
        return copy;
    }

    private static int pageNum(Integer pageNum) {
        return pageNum != null && pageNum > 0 ? pageNum : 1;
    }

    private static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    static String absolute(String base, String url) {
        return url.startsWith("/") ? base + url : url;
    }

    /** -4: every app and game; -1: every app; -2: every game; otherwise one category id. */
    private boolean inCategory(StubData.AppData app, int parentId) {
        if (parentId == ALL_APPS_AND_GAMES) {
            return true;
        }
        if (parentId < 0) {
            StubData.CategoryData category = data.findCategory(app.category);
            return category != null && category.parentId == parentId;
        }
        return app.category == parentId;
    }

    /** Apps whose name, package, category name, tags or intro contain the keyword, by downloads. */
    List<StubData.AppData> search(String keyword) {
        String key = lower(keyword);
        List<StubData.AppData> found = new ArrayList<>();
        if (key.isEmpty()) {
            return found;
        }
        for (StubData.AppData app : data.apps) {
            StringBuilder text = new StringBuilder(app.name).append(' ').append(app.pkg).append(' ').append(app.intro);
            StubData.CategoryData category = data.findCategory(app.category);
            if (category != null) {
                text.append(' ').append(category.name);
            }
            for (String tag : app.tags) {
                text.append(' ').append(tag);
            }
            if (text.toString().toLowerCase(Locale.ROOT).contains(key)) {
                found.add(app);
            }
        }
        Collections.sort(found, BY_DOWNLOADS);
        return found;
    }

    private List<StubData.CommentData> commentsOf(StubData.AppData app, int scoreClass) {
        List<StubData.CommentData> found = new ArrayList<>();
        for (StubData.CommentData comment : data.comments) {
            if (comment.app != app.id) {
                continue;
            }
            boolean keep;
            switch (scoreClass) {
                case 1:
                    keep = comment.score >= 4;
                    break;
                case 2:
                    keep = comment.score == 3;
                    break;
                case 3:
                    keep = comment.score <= 2;
                    break;
                default:
                    keep = true;
            }
            if (keep) {
                found.add(comment);
            }
        }
        Collections.sort(found, new Comparator<StubData.CommentData>() {
            @Override
            public int compare(StubData.CommentData a, StubData.CommentData b) {
                return Long.compare(b.time, a.time);
            }
        });
        return found;
    }

    private List<StubData.NewsData> newestFirst() {
        List<StubData.NewsData> news = new ArrayList<>(data.news);
        Collections.sort(news, new Comparator<StubData.NewsData>() {
            @Override
            public int compare(StubData.NewsData a, StubData.NewsData b) {
                return b.rowkey.compareTo(a.rowkey);
            }
        });
        return news;
    }

    private AppIndexResponse appPage(List<StubData.AppData> apps, Integer pageNum, Integer pageSize, String base) {
        int size = pageSize != null && pageSize > 0 ? pageSize : DEFAULT_PAGE_SIZE;
        int page = pageNum(pageNum);
        int from = (page - 1) * size;
        AppIndexResponse.Builder rsp = new AppIndexResponse.Builder();
        if (from < apps.size()) {
            rsp.appList = appInfos(apps.subList(from, Math.min(from + size, apps.size())), base);
        }
        boolean more = from + size < apps.size();
        rsp.hasNext = more ? 1 : 0;
        rsp.pageContext = more ? String.valueOf(page + 1) : "";
        return rsp.build();
    }

    private List<AppInfo> appInfos(List<StubData.AppData> apps, String base) {
        List<AppInfo> infos = new ArrayList<>();
        for (StubData.AppData app : apps) {
            infos.add(appInfo(app, base));
        }
        return infos;
    }

    AppInfo appInfo(StubData.AppData app, String base) {
        return appInfoBuilder(app, base).build();
    }

    private AppInfo.AppInfoBuilder appInfoBuilder(StubData.AppData app, String base) {
        StubData.CategoryData category = data.findCategory(app.category);
        AppInfo.AppInfoBuilder info = new AppInfo.AppInfoBuilder();
        info.appId = app.id;
        info.packageName = app.pkg;
        info.appName = app.name;
        info.categoryId = app.category;
        info.categoryName = category != null ? category.name : "";
        info.parentCategoryID = category != null ? category.parentId : 0;
        info.authorId = app.authorId;
        info.author = app.author;
        info.downCount = app.downloads;
        info.recommendInfo = app.intro;
        info.englishName = app.name;
        info.createTime = app.created;
        info.updateTime = app.updated;
        info.bannerURL = base + "/banner/" + app.id + ".png";
        info.apks.add(apkInfo(app, base));
        info.rat = rating(app);
        for (String tag : app.tags) {
            TagInfo.TagInfoBuilder tagInfo = new TagInfo.TagInfoBuilder();
            tagInfo.tagName = tag;
            tagInfo.appId = app.id;
            tagInfo.appName = app.name;
            tagInfo.packageName = app.pkg;
            tagInfo.categoryId = app.category;
            info.tags.add(tagInfo.build());
        }
        ReportInfo.Builder report = new ReportInfo.Builder();
        String query = "/report?pkg=" + app.pkg + "&op=";
        report.impressNoticeUrls.add(base + query + "impress");
        report.clickNoticeUrls.add(base + query + "click");
        report.downloadStartNoticeUrls.add(base + query + "downloadStart");
        report.downloadNoticeUrls.add(base + query + "download");
        report.installNoticeUrls.add(base + query + "install");
        report.activeNoticeUrls.add(base + query + "active");
        info.reportInfo = report.build();
        return info;
    }

    private ApkInfo apkInfo(StubData.AppData app, String base) {
        byte[] apk = apks.get(app.id);
        ApkInfo.ApkInfoBuilder info = new ApkInfo.ApkInfoBuilder();
        info.apkId = app.id * 1000 + app.versionCode;
        info.appId = app.id;
        info.appName = app.name;
        info.packageName = app.pkg;
        info.versionName = app.version;
        info.versionCode = app.versionCode;
        info.apkUrl = base + "/apk/" + app.pkg + ".apk";
        info.apkMd5 = StubFiles.md5(apk);
        info.fileSize = (long) apk.length;
        info.iconUrl = base + "/icon/" + app.id + ".png";
        info.downCount = app.downloads;
        info.publishTime = app.updated;
        info.description = app.intro;
        info.shortDesc = app.intro;
        info.editorIntro = app.intro;
        info.newFeature = app.name + " " + app.version;
        info.minSdkVersion = app.minSdkVersion;
        info.createTime = app.created;
        info.updateTime = app.updated;
        for (int i = 1; i <= app.screenshots; i++) {
            SnapshotsPic.SnapshotsPicBuilder pic = new SnapshotsPic.SnapshotsPicBuilder();
            pic.id = app.id * 10 + i;
            pic.apkId = info.apkId;
            pic.appId = app.id;
            pic.appName = app.name;
            pic.packageName = app.pkg;
            pic.originalUrl = base + "/shot/" + app.id + "/" + i + ".png";
            pic.createTime = app.updated;
            pic.updateTime = app.updated;
            info.snaps.add(pic.build());
        }
        return info.build();
    }

    private static long ratingCount(StubData.AppData app) {
        long count = 0;
        for (long n : app.ratings) {
            count += n;
        }
        return count;
    }

    /** Mean of the 1..5 star ratings, to one decimal; 0 without ratings. */
    static double averageRating(StubData.AppData app) {
        long count = ratingCount(app);
        if (count == 0) {
            return 0;
        }
        long sum = 0;
        for (int i = 0; i < app.ratings.length; i++) {
            sum += (i + 1) * app.ratings[i];
        }
        return Math.round(sum * 10.0 / count) / 10.0;
    }

    private static AppRating rating(StubData.AppData app) {
        AppRating.AppRatingBuilder rating = new AppRating.AppRatingBuilder();
        rating.id = app.id;
        rating.appId = app.id;
        rating.appName = app.name;
        rating.packageName = app.pkg;
        rating.ratingCount = ratingCount(app);
        rating.averageRating = averageRating(app);
        rating.oneNum = app.ratings[0];
        rating.secondNum = app.ratings[1];
        rating.threeNum = app.ratings[2];
        rating.fourNum = app.ratings[3];
        rating.fiveNum = app.ratings[4];
        rating.createTime = app.created;
        rating.updateTime = app.updated;
        return rating.build();
    }

    private Category category(StubData.CategoryData category, String base) {
        Category.CategoryBuilder builder = new Category.CategoryBuilder();
        builder.categoryId = category.id;
        builder.categoryName = category.name;
        builder.description = category.description;
        builder.iconUrl = base + "/category/" + category.id + ".png";
        builder.parentId = category.parentId;
        return builder.build();
    }

    private static Comment comment(StubData.CommentData comment, StubData.AppData app, String base) {
        Comment.Builder builder = new Comment.Builder();
        builder.commentId = comment.id;
        builder.guid = comment.guid;
        builder.brand = comment.brand;
        builder.deviceInfo = comment.brand;
        builder.nickName = comment.nick;
        builder.content = comment.content;
        builder.score = comment.score;
        builder.createdTime = comment.time;
        builder.appId = app.id;
        builder.appName = app.name;
        builder.packageName = app.pkg;
        builder.versionCode = app.versionCode;
        builder.updateTime = comment.time;
        builder.iconurl = base + "/avatar/" + comment.id + ".png";
        return builder.build();
    }

    private static News news(StubData.NewsData item, String type, String base) {
        News.Builder news = new News.Builder();
        news.rowkey = item.rowkey;
        news.topic = item.title;
        news.source = item.source;
        news.date = item.date;
        news.subtype = item.category;
        news.isadv = item.isadv;
        news.type = type;
        news.url = base + item.url;
        news.actionUrl = news.url;
        news.showType = item.showType;
        news.ispicnews = item.ispicnews;
        for (int i = 0; i < item.miniimg.size(); i++) {
            StubData.ImageData img = item.miniimg.get(i);
            String name = item.rowkey + (i == 0 ? "" : "_" + i) + ".png";
            news.miniimg.add(new ImgObj(item.title, item.category, img.imgheight, name, img.imgwidth,
                    base + "/newsimg/" + name, i, base + item.url));
        }
        news.miniimg_size = item.miniimg_size;
        return news.build();
    }

    private static List<WebUrlReplaceResp.MatchRule> rules(List<StubData.RuleData> rules) {
        List<WebUrlReplaceResp.MatchRule> list = new ArrayList<>();
        for (StubData.RuleData rule : rules) {
            list.add(new WebUrlReplaceResp.MatchRule(rule.regex, rule.replacePart));
        }
        return list;
    }
}
