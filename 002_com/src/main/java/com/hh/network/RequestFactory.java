/*
 * Wraps request items in the AppRequest envelope and reads session values back from responses.
 * buildRequest fills a ReqHead with package, terminal and device details plus YUA, GUID and SID.
 * extractResponseItems is the return path: it saves a new GUID or SID from the response head,
 * which later buildRequest calls then send.
 */
package com.hh.network;

import android.text.TextUtils;

import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.app.SessionManager;
import com.melvalia.browser.utils.BuildInfo;
import com.melvalia.browser.utils.DeviceInfo2;
import com.melvalia.browser.utils.DeviceUtils;
import com.melvalia.browser.utils.Logger2;
import com.melvalia.browser.utils.PhoneInfoCollector;
import com.melvalia.browser.utils.YuaInfo;
import com.hh.util.protocol.AppRequest;
import com.hh.util.protocol.AppResponse;
import com.hh.util.protocol.PhoneDeviceInfo;
import com.hh.util.protocol.PkgInfo;
import com.hh.util.protocol.ProductType;
import com.hh.util.protocol.ReqHead;
import com.hh.util.protocol.RequestItem;
import com.hh.util.protocol.ResponseItem;
import com.hh.util.protocol.RspHead;
import com.hh.util.protocol.Terminal;

import java.util.List;

public class RequestFactory {

  /**
   * Returns null for a null or empty list. The protocol version is fixed at 1, and the client
   * timestamp is taken when the envelope is built, not when it is sent.
   */
  public static AppRequest buildRequest(List<RequestItem> reqItems, int reqId) {
    if (reqItems == null || reqItems.isEmpty()) {
      return null;
    }
    AppRequest.Builder appReqBuilder = new AppRequest.Builder();
    appReqBuilder.reqs(reqItems);
    appReqBuilder.requestId(reqId);
    appReqBuilder.version(1);
    appReqBuilder.clientTimeStamp(System.currentTimeMillis());
    appReqBuilder.productType(ProductType.Browser);

    // request head
    ReqHead.Builder reqHeadBuilder = new ReqHead.Builder();
    PkgInfo.Builder pkgInfoBuilder = new PkgInfo.Builder();
    pkgInfoBuilder.pkgName(BrowserApp.getAppContext().getPackageName());
    // The numeric version code is sent as text, so 42 becomes "42".
    pkgInfoBuilder.versiobn(String.valueOf(DeviceInfo2.getVersionCode()));
    reqHeadBuilder.pkginfo(pkgInfoBuilder.build());

    fillTerminalInfo(reqHeadBuilder);

    String yua = YuaInfo.getYua();
    Logger2.debug("YUA", "yua: =  " + yua);
    // YUA, GUID and SID are each set only when non-null, so an empty string is still sent.
    if (yua != null) {
      reqHeadBuilder.YUA(yua);
    }

    String guid = DeviceInfo2.getGuid();
    if (guid != null) {
      reqHeadBuilder.GUID(guid);
    }

    String sid = SessionManager.getInstance().getSid();
    if (sid != null) {
      reqHeadBuilder.SID(sid);
    }

    appReqBuilder.head(reqHeadBuilder.build());

    AppRequest appRequest = appReqBuilder.build();

    return appRequest;
  }

  /**
   * Builds the terminal section from BuildInfo, PhoneInfoCollector and DeviceUtils values and
   * attaches it to the head builder.
   */
  private static void fillTerminalInfo(ReqHead.Builder reqHeadBuilder) {
    // terminal
    Terminal.Builder terminalBuilder = new Terminal.Builder();
    terminalBuilder.IMEI(BuildInfo.getImei());
    DeviceInfo2.getGuid();

    terminalBuilder.machineInfo(PhoneInfoCollector.getMachineInfo());
    terminalBuilder.netInfo(PhoneInfoCollector.getNetInfo());
    terminalBuilder.systemInfo(PhoneInfoCollector.getSystemInfo());
    terminalBuilder.deviceInfo(buildDeviceInfo());

    reqHeadBuilder.terminal(terminalBuilder.build());
    // This head is built only for the log line, and before YUA, GUID and SID are set, so those
    // fields are missing from the output.
    Logger2.debug("Protocol", " terninal info: " + reqHeadBuilder.build().toString());
  }

  private static PhoneDeviceInfo buildDeviceInfo() {
    PhoneDeviceInfo.Builder builder = new PhoneDeviceInfo.Builder();
    builder.imei(DeviceUtils.getImei());
    builder.imsi(DeviceUtils.getImsi());
    builder.simSerialNumber(DeviceUtils.getSerial());
    builder.serialId(DeviceUtils.getSerialNo());
    builder.androidId(DeviceUtils.getAndroidId());
    builder.mac(BuildInfo.getMacAddress());
    builder.fingerprint(DeviceUtils.getFingerprint());
    return builder.build();
  }

  /**
   * 对返回结果处理
   */
  public static List<ResponseItem> extractResponseItems(AppResponse appResponse) {
    // A response without a head leaves the stored GUID and SID unchanged. Null or empty values are
    // skipped, so a response can never clear them. The returned list may be null.
    if (appResponse == null)
      return null;
    RspHead appRspHead = appResponse.head;
    if (appRspHead != null) {
      String guid = appRspHead.GUID;
      if (!TextUtils.isEmpty(guid)) {
        DeviceInfo2.setGuid(guid);
      }
      String sid = appRspHead.SID;
      if (!TextUtils.isEmpty(sid)) {
        SessionManager.getInstance().setSid(sid);
      }
    }

    return appResponse.rsps;
  }

}
