package com.lorvino.lib.net;

import com.hh.ad.webapp.dto.ADRequest;
import com.hh.network.HostConfig;
import com.lorvino.comm.util.CloseUtils;
import com.lorvino.comm.util.Logger;

import sdk.comm.net.RequestCallbackWrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okio.ByteString;

/**
 * 向广告服务器 POST 广告请求（protobuf），在工作线程回调。
 * 服务器地址可由 hh.server 设置指向别处（HostConfig）。
 */
public class AdEngine {
    public static final String AD_URL = "https://ad.server.example/ad";
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public void reqAd(final ADRequest request, final RequestCallbackWrapper callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String url = HostConfig.url(AD_URL);
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.setDoOutput(true);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type", "application/x-protobuf");
                    OutputStream os = conn.getOutputStream();
                    ADRequest.ADAPTER.encode(os, request);
                    os.close();
                    int code = conn.getResponseCode();
                    InputStream is = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                    callback.onResponse(code, readAll(is), url);
                } catch (IOException e) {
                    Logger.e("ad request failed: " + e);
                    callback.onFailure(String.valueOf(e.getMessage()));
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
    }

    static ByteString readAll(InputStream is) throws IOException {
        if (is == null) {
            return ByteString.EMPTY;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return ByteString.of(out.toByteArray());
        } finally {
            CloseUtils.closeIOQuietly(is);
        }
    }
}
