/*
 * Fetches ad settings from the server on a background thread and hands them to an
 * AdConfigListener. One protobuf GetSettingRequest carrying the stored config version is wrapped
 * in a request item and an AppRequest, written as the body, and the AppResponse read back is
 * unwrapped to a GetSettingResponse. Its entries are split by type into splash and inner configs,
 * and the last entry's version is saved in AppPrefs. Any exception is printed and logged, and the
 * listener is then not called.
 */
package com.melvalia.browser.ad;

import android.content.Context;

import com.melvalia.browser.utils.LogUtils2;
import com.melvalia.browser.utils.ClientInfo;
import com.melvalia.browser.utils.ThreadUtils;
import com.hh.network.HostConfig;
import com.hh.network.RequestFactory;
import com.hh.network.SslConfig;
import com.hh.util.protocol.AppRequest;
import com.hh.util.protocol.AppResponse;
import com.hh.util.protocol.GetSettingRequest;
import com.hh.util.protocol.GetSettingResponse;
import com.hh.util.protocol.InnerADCfg;
import com.hh.util.protocol.MiscCommand;
import com.hh.util.protocol.RequestItem;
import com.hh.util.protocol.ResponseItem;
import com.hh.util.protocol.SplashADCfg;

import com.melvalia.browser.app.AppPrefs;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import okio.ByteString;

public class AdSettingsRequester {
    private static String lastUrl = null;

    public static void requestAdSettings(final Context c, final AdConfigListener listener) {
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(HostConfig.url("https://misc.settings.example/api/GetSetting"));
                    LogUtils2.log("RequestHelper", "url : " +url.toString());
                    URLConnection uc = url.openConnection();

                    // The stored guid and a client description built by ClientInfo go out as
                    // request headers.
                    uc.setRequestProperty("guid", AppPrefs.getGuid());
                    uc.setRequestProperty("hhua", ClientInfo.buildHeader(c, "Browser", "1.2.1"));

                    // TLS is set up only for https; the hh.server setting may point the URL at a
                    // plain http server on this machine.
                    if (uc instanceof HttpsURLConnection) {
                        SSLSocketFactory sslSocketFactory = SslConfig.getSocketFactory();
                        ((HttpsURLConnection) uc).setSSLSocketFactory(sslSocketFactory);
                        ((HttpsURLConnection) uc).setHostnameVerifier(new HostnameVerifier() {
                            @Override
                            public boolean verify(String s, SSLSession sslSession) {
                                return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                            }
                        });
                    }
                    // Output must be enabled before getOutputStream is called; for
                    // HttpURLConnection, writing a body also turns the request into a POST.
                    uc.setDoOutput(true);

                    GetSettingRequest req = new GetSettingRequest(AppPrefs.getConfigVersion());

                    byte[] msg = GetSettingRequest.ADAPTER.encode(req);
                    String cmd = MiscCommand.GetSetting.toString();

                    // buildRequestItems gives a one-item list carrying the encoded request under
                    // the GetSetting command name.
                    AppRequest r = RequestFactory.buildRequest(buildRequestItems(cmd, msg), 1);

                    AppResponse response;
                    try {
                        OutputStream os = uc.getOutputStream();
                        // Each stream is closed in its own finally, and the connection is
                        // disconnected last even if reading throws.
                        try {
                            AppRequest.ADAPTER.encode(os, r);
                        } finally {
                            os.close();
                        }

                        InputStream is = uc.getInputStream();
                        try {
                            response = AppResponse.ADAPTER.decode(is);
                        } finally {
                            is.close();
                        }
                    } finally {
                        if (uc instanceof HttpURLConnection) {
                            ((HttpURLConnection) uc).disconnect();
                        }
                    }
                    // rsps.get(0) throws on an empty item list; that lands in the outer catch like
                    // any other failure.
                    LogUtils2.log("RequestHelper", "response:" + response.toString());
                    // Only a first item with a body is decoded; otherwise the task ends without
                    // calling the listener.
                    if (response.rsps.get(0).binBody != null) {
                        ResponseItem rsp = RequestFactory.extractResponseItems(response).get(0);
                        LogUtils2.log("RequestHelper", "response:" + rsp.toString());
                        LogUtils2.log("RequestHelper", "response,cmd : " + rsp.command);
                        GetSettingResponse dRsp = GetSettingResponse.ADAPTER.decode(rsp.binBody);

                        SplashADCfg splashADCfg = null;
                        InnerADCfg innerADCfg = null;
                        // Starts at 1, so an empty settings list saves 1; otherwise it ends as the
                        // version of the last entry, whatever its type.
                        int version = 1;
                        for (GetSettingResponse.SettingCfg cfg :
                                dRsp.settingCfg) {
                            LogUtils2.log("RequestHelper", "cfg ： "+cfg.cfg);
                            // Type 1 entries become the splash config and type 2 the inner config;
                            // other types are skipped, and a repeated type keeps its last entry.
                            if (cfg.type == 1) {
                                splashADCfg = SplashADCfg.ADAPTER.decode(cfg.cfg);
                            } else if (cfg.type  == 2) {
                                innerADCfg = InnerADCfg.ADAPTER.decode(cfg.cfg);
                            }
                            version = cfg.version;
                        }
                        LogUtils2.log("RequestHelper", "splashADCfg: " + splashADCfg);
                        LogUtils2.log("RequestHelper", "innerADCfg: " + innerADCfg);
                        // Saved before the listener runs; the next request sends this value.
                        AppPrefs.setConfigVersion(version);
                        // Callbacks run on this background thread, inner first, and either
                        // argument is null when no entry of its type came back.
                        listener.onInnerAdConfig(innerADCfg);
                        listener.onSplashAdConfig(splashADCfg);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    LogUtils2.log("RequestHelper", "ex, msg : " + ex.toString());
                }
            }
        });
    }

    /**
     * Wraps the encoded body as a single RequestItem under the given command name.
     */
    private static List<RequestItem> buildRequestItems(String command, byte... body) {
        List<RequestItem> req = new ArrayList();
        RequestItem requestItem = new RequestItem(command, 1, ByteString.of(body));
        req.add(requestItem);
        return req;
    }
}
