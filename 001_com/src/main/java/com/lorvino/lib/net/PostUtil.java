package com.lorvino.lib.net;

import com.lorvino.comm.util.Logger;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 上报与宏替换。宏：__DOWN_X__ __DOWN_Y__ __UP_X__ __UP_Y__（点击坐标），
 * __WIDTH__ __HEIGHT__（素材尺寸），__REQ_WIDTH__ __REQ_HEIGHT__（展示尺寸），
 * __CLICK_ID__，__ACTION_ID__，__TS__（毫秒时间戳）。没有的值填 -999。
 */
public class PostUtil {
    private static final String NONE = "-999";

    /**
     * 异步 GET 上报，不阻塞调用线程
     */
    public static void postReq(final String url, final String logTag) {
        AdEngine.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    Logger.i(logTag + " " + conn.getResponseCode() + " " + url);
                } catch (IOException e) {
                    Logger.e(logTag + " failed: " + url + " " + e);
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
    }

    public static String replaceConst(String url) {
        return replace(url, NONE, NONE, NONE, NONE, NONE, NONE, NONE, NONE);
    }

    public static String replaceConst(String url, int downX, int downY, int upX, int upY) {
        return replace(url, "" + downX, "" + downY, "" + upX, "" + upY, NONE, NONE, NONE, NONE);
    }

    public static String replaceConst(String url, int downX, int downY, int upX, int upY,
                                      int width, int height, int reqWidth, int reqHeight) {
        return replace(url, "" + downX, "" + downY, "" + upX, "" + upY, "" + width, "" + height, "" + reqWidth, "" + reqHeight);
    }

    public static String replaceConstWithClickid(String url, String clickId, int actionId,
                                                 int downX, int downY, int upX, int upY) {
        return replaceConst(url, downX, downY, upX, upY)
                .replace("__CLICK_ID__", clickId)
                .replace("__ACTION_ID__", String.valueOf(actionId));
    }

    private static String replace(String url, String downX, String downY, String upX, String upY,
                                  String width, String height, String reqWidth, String reqHeight) {
        return url.replace("__DOWN_X__", downX).replace("__DOWN_Y__", downY)
                .replace("__UP_X__", upX).replace("__UP_Y__", upY)
                .replace("__WIDTH__", width).replace("__HEIGHT__", height)
                .replace("__REQ_WIDTH__", reqWidth).replace("__REQ_HEIGHT__", reqHeight)
                .replace("__TS__", String.valueOf(System.currentTimeMillis()));
    }

    /**
     * 去掉宏两边的大括号：{__DOWN_X__} -> __DOWN_X__
     */
    public static String replaceBracket(String url) {
        return url == null ? null : url.replaceAll("\\{(__[A-Z_]+__)\\}", "$1");
    }

    /**
     * 跟随跳转（阻塞），返回最终地址
     */
    public static String handle302Status(String url) {
        String current = url;
        for (int i = 0; i < 5; i++) {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(current).openConnection();
                conn.setInstanceFollowRedirects(false);
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                int code = conn.getResponseCode();
                String location = conn.getHeaderField("Location");
                if (code < 300 || code >= 400 || location == null) {
                    return current;
                }
                current = new URL(new URL(current), location).toString();
            } catch (IOException e) {
                Logger.e("resolve redirect failed: " + current + " " + e);
                return current;
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
        return current;
    }
}
