package com.lorvino.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The market's ranking request and answer survive the wire through the messages' own adapters. */
public class MarketWireTest {

  @Test
  public void rankListRoundTripKeepsPagingAndApps() throws Exception {
    GetRankListReq req = new GetRankListReq(20, 2, 7, 1, null);
    GetRankListReq readReq = GetRankListReq.ADAPTER.decode(GetRankListReq.ADAPTER.encode(req));
    assertEquals(req, readReq);
    assertEquals(Integer.valueOf(2), readReq.pageNum);
    assertNull(readReq.pageContext);

    ApkInfo apk = new ApkInfo.ApkInfoBuilder().setApkId(9L).setPackageName("org.example.notes")
        .setVersionCode(12).setApkUrl("http://127.0.0.1/notes.apk").setApkMd5("abc").build();
    AppInfo.AppInfoBuilder app = new AppInfo.AppInfoBuilder().setAppId(3L).setAppName("Notes")
        .setPackageName("org.example.notes").setDownCount(5000L);
    app.apks.add(apk);
    RankInfo.Builder rank = new RankInfo.Builder().setRname("popular").setParentId(7);
    rank.appList.add(app.build());
    GetRankListRsp.Builder rsp = new GetRankListRsp.Builder().setHasNext(1);
    rsp.rankInfoList.add(rank.build());

    GetRankListRsp read = GetRankListRsp.ADAPTER.decode(GetRankListRsp.ADAPTER.encode(rsp.build()));
    assertEquals(Integer.valueOf(1), read.hasNext);
    AppInfo readApp = read.rankInfoList.get(0).appList.get(0);
    assertEquals("Notes", readApp.appName);
    assertEquals(Long.valueOf(5000), readApp.downCount);
    assertEquals("http://127.0.0.1/notes.apk", readApp.apks.get(0).apkUrl);
    assertEquals(Integer.valueOf(12), readApp.apks.get(0).versionCode);
  }
}
