package com.lorvino.lib.helper;

import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;

import com.hh.ad.webapp.dto.ADResponse;
import com.lorvino.comm.manager.ADManager;
import com.lorvino.comm.util.HandlerUtils;
import com.lorvino.comm.util.Logger;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载广告的辅助方法：本地 APK 文件名、广点通式下载地址解析、横竖屏判断
 */
public class AdHelper {

    public interface UrlResolveCallback {
        /**
         * @param result result[0] 下载地址，result[1] clickId
         */
        void onSuccess(String[] result);
    }

    /**
     * 本地 APK 文件名：优先用包名，其次是地址里的 .apk 文件名，最后用创意 id
     */
    public static String getApkFileName(ADResponse.Creative creative, String url) {
        if (creative.app != null && !TextUtils.isEmpty(creative.app.app_package)) {
            return creative.app.app_package + ".apk";
        }
        String last = Uri.parse(url).getLastPathSegment();
        if (last != null && last.endsWith(".apk")) {
            return last;
        }
        return creative.cid + ".apk";
    }

    /**
     * GET url，回应为 {"ret":0,"data":{"dstlink":下载地址,"clickid":点击id}}；成功时在主线程回调
     */
    public static void resolveDownloadUrl(final String url, final String tag, final UrlResolveCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    try {
                        InputStream is = conn.getInputStream();
                        try {
                            byte[] buffer = new byte[4096];
                            int len;
                            while ((len = is.read(buffer)) != -1) {
                                out.write(buffer, 0, len);
                            }
                        } finally {
                            is.close();
                        }
                    } finally {
                        conn.disconnect();
                    }
                    JSONObject data = new JSONObject(out.toString("UTF-8")).getJSONObject("data");
                    final String[] result = {data.getString("dstlink"), data.getString("clickid")};
                    HandlerUtils.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                } catch (Exception e) {
                    Logger.e(tag + " resolve download url failed: " + url, e);
                }
            }
        }).start();
    }

    public static boolean isLandscape() {
        return ADManager.getInstance().getContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }
}
