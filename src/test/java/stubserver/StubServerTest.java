package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hh.loan.webapp.dto.AppErrorCode;
import com.hh.util.protocol.AppRequest;
import com.hh.util.protocol.AppResponse;
import com.hh.util.protocol.RequestItem;
import com.hh.util.protocol.ResponseItem;
import com.lorvino.model.AppIndexResponse;
import com.lorvino.model.AppInfo;
import com.lorvino.model.Comment;
import com.lorvino.model.CommentListResponse;
import com.lorvino.model.GetAppCommentListReq;
import com.lorvino.model.GetRankListReq;
import com.lorvino.model.GetSearchResultReq;
import com.lorvino.model.GetSearchResultRsp;
import com.squareup.wire.Message;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;

import okio.ByteString;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in server's rules, over HTTP with the app's envelope and market messages. */
public class StubServerTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(0, StubServer.defaultDataFile()).start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void searchKeepsOnlyAppsMatchingTheKeyword() throws Exception {
        GetSearchResultReq.GetSearchResultReqBuilder req = new GetSearchResultReq.GetSearchResultReqBuilder();
        req.keyword = "NOTE";
        GetSearchResultRsp rsp = GetSearchResultRsp.ADAPTER.decode(post("AM_GetSearchResult", req.build()).binBody);
        assertEquals(2, rsp.appList.size());
        assertEquals("Quick Notepad", rsp.appList.get(0).appName);
        assertEquals("Cloud Notebook", rsp.appList.get(1).appName);
    }

    @Test
    public void rankingSortsByDownloadsAndPages() throws Exception {
        GetRankListReq.Builder req = new GetRankListReq.Builder();
        req.pageSize = 4;
        req.pageNum = 1;
        req.parentId = -4;
        req.sceneId = 4;
        AppIndexResponse first = AppIndexResponse.ADAPTER.decode(post("AM_GetRankList", req.build()).binBody);
        assertEquals(4, first.appList.size());
        assertEquals(Integer.valueOf(1), first.hasNext);
        for (int i = 1; i < first.appList.size(); i++) {
            assertTrue(first.appList.get(i - 1).downCount >= first.appList.get(i).downCount);
        }
        req.pageNum = 4;
        AppIndexResponse last = AppIndexResponse.ADAPTER.decode(post("AM_GetRankList", req.build()).binBody);
        assertEquals(1, last.appList.size());
        assertEquals(Integer.valueOf(0), last.hasNext);
        AppInfo leastDownloaded = last.appList.get(0);
        assertTrue(leastDownloaded.downCount < first.appList.get(3).downCount);
    }

    @Test
    public void commentsKeepTheScoreClassAsked() throws Exception {
        GetAppCommentListReq.GetAppCommentListReqBuilder req = new GetAppCommentListReq.GetAppCommentListReqBuilder();
        req.packageName = "com.sample.notepad";
        req.pageSize = 20;
        req.pageNum = 1;
        req.score = 3;
        CommentListResponse low = CommentListResponse.ADAPTER.decode(post("AM_GetAppCommentList", req.build()).binBody);
        assertEquals(Integer.valueOf(2), low.comCount);
        for (Comment comment : low.comList) {
            assertTrue(comment.score <= 2);
        }
        req.score = -1;
        CommentListResponse all = CommentListResponse.ADAPTER.decode(post("AM_GetAppCommentList", req.build()).binBody);
        assertEquals(Integer.valueOf(6), all.comCount);
    }

    @Test
    public void unknownCommandAndUnknownAppAnswerWithItemErrors() throws Exception {
        assertEquals(Integer.valueOf(AppErrorCode.AEC_COMMAND_NOT_EXIST.getValue()),
                post("AM_NoSuchCommand", new GetSearchResultReq.GetSearchResultReqBuilder().build()).err.errorCode);
        GetAppCommentListReq.GetAppCommentListReqBuilder req = new GetAppCommentListReq.GetAppCommentListReqBuilder();
        req.packageName = "org.example.missing";
        assertEquals(Integer.valueOf(AppErrorCode.AEC_PARAM_ERR.getValue()),
                post("AM_GetAppCommentList", req.build()).err.errorCode);
    }

    private ResponseItem post(String command, Message<?, ?> body) throws Exception {
        AppRequest request = new AppRequest.Builder()
                .reqs(Collections.singletonList(new RequestItem(command, 1, ByteString.of(body.encode()))))
                .requestId(0).version(1).build();
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "/api/").openConnection();
        connection.setDoOutput(true);
        AppRequest.ADAPTER.encode(connection.getOutputStream(), request);
        AppResponse response = AppResponse.ADAPTER.decode(connection.getInputStream());
        assertEquals(Integer.valueOf(AppErrorCode.AEC_SUCCESS.getValue()), response.errInfo.errorCode);
        return response.rsps.get(0);
    }
}
