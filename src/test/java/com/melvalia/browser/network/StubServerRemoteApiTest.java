package com.melvalia.browser.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hh.loan.webapp.dto.AppErrorCode;
import com.hh.net.ExceptionHandler;
import com.hh.network.HostConfig;
import com.hh.network.ResponseSubscriber;
import com.hh.protocol.command.ApiCommand;
import com.hh.util.protocol.AppResponse;
import com.lorvino.model.AppIndexResponse;
import com.lorvino.model.Comment;
import com.lorvino.model.CommentListResponse;
import com.lorvino.model.GetSearchResultRsp;

import okio.ByteString;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The app's own RemoteApi requests, answered by the stand-in server from its data file. */
@RunWith(RobolectricTestRunner.class)
public class StubServerRemoteApiTest {
  private static StubServer server;
  private Object result;

  /** Started before the app boots, so its start-up requests reach the stand-in too. */
  @BeforeClass
  public static void startServer() throws Exception {
    server = new StubServer(0, StubServer.defaultDataFile()).start();
    System.setProperty(HostConfig.PROPERTY, server.baseUrl());
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
    System.clearProperty(HostConfig.PROPERTY);
  }

  @Test
  public void rankListKeepsTheGroupAskedSortsByDownloadsAndPages() throws Exception {
    // page 1 of 4 apps (not games: parent -1), ranked by downloads (scene 4)
    new RemoteApi().getRankList(4, 1, -1, 4, "", new Recorder());
    AppIndexResponse page = AppIndexResponse.ADAPTER.decode((ByteString) await());
    assertEquals(4, page.appList.size());
    assertEquals(Integer.valueOf(1), page.hasNext);
    for (int i = 0; i < page.appList.size(); i++) {
      assertEquals(Integer.valueOf(-1), page.appList.get(i).parentCategoryID);
      if (i > 0) assertTrue(page.appList.get(i - 1).downCount >= page.appList.get(i).downCount);
    }

    result = null;
    // the group holds 10 apps: page 3 is the last, with the 2 least downloaded
    new RemoteApi().getRankList(4, 3, -1, 4, page.pageContext, new Recorder());
    AppIndexResponse last = AppIndexResponse.ADAPTER.decode((ByteString) await());
    assertEquals(2, last.appList.size());
    assertEquals(Integer.valueOf(0), last.hasNext);
    assertTrue(last.appList.get(0).downCount < page.appList.get(3).downCount);
  }

  @Test
  public void searchFiltersByKeywordAndCommentsByScoreClass() throws Exception {
    new RemoteApi().sendCommand("note", ApiCommand.AM_GetSearchResult.toString(), new Recorder());
    GetSearchResultRsp found = GetSearchResultRsp.ADAPTER.decode((ByteString) await());
    assertEquals(2, found.appList.size());
    assertEquals("Quick Notepad", found.appList.get(0).appName);

    result = null;
    // score class 3: the low (1 and 2 star) comments only; comCount stays the app's 6 comments
    new RemoteApi().getAppCommentList("com.sample.notepad", 1, 20, 1, 3, new Recorder());
    CommentListResponse low = CommentListResponse.ADAPTER.decode((ByteString) await());
    assertEquals(2, low.comList.size());
    assertEquals(Integer.valueOf(6), low.comCount);
    for (Comment comment : low.comList) {
      assertTrue(comment.score <= 2);
    }
  }

  @Test
  public void unknownAppReachesBusiErrorWithItsCode() throws Exception {
    new RemoteApi().getAppInfoDetail("org.example.missing", "", new Recorder());
    assertEquals(AppErrorCode.AEC_PARAM_ERR.getValue(), await());
  }

  /** Runs the main looper, where BaseModel delivers, until a callback has stored a result. */
  private Object await() throws InterruptedException {
    for (int i = 0; i < 500 && result == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertNotNull("no callback", result);
    return result;
  }

  private class Recorder extends ResponseSubscriber<AppResponse> {
    @Override
    public void onSuc(ByteString binBody, String command) {
      result = binBody;
    }

    @Override
    public void onBusiError(ByteString binBody, String message, int code) {
      result = code;
    }

    @Override
    public void onNetError(ExceptionHandler.ResponseThrowable e) {
      result = "net error " + e.code + " " + e.message;
    }
  }
}
