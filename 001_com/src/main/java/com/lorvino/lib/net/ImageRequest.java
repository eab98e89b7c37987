package com.lorvino.lib.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.hh.network.HostConfig;
import com.lorvino.comm.util.HandlerUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 在工作线程下载图片，在主线程回调
 */
public class ImageRequest {

    public interface ImageCallBack {
        void succeed(Bitmap bitmap);

        void failed(String error);
    }

    public static void loadImage(final ImageView imageView, final String url, final ImageCallBack callBack) {
        AdEngine.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                String error = null;
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(HostConfig.url(url)).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    byte[] bytes = AdEngine.readAll(conn.getInputStream()).toByteArray();
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (bitmap == null) {
                        error = "not an image: " + url;
                    }
                } catch (IOException e) {
                    error = e + " " + url;
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                final Bitmap result = bitmap;
                final String msg = error;
                HandlerUtils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            callBack.succeed(result);
                        } else {
                            callBack.failed(msg);
                        }
                    }
                });
            }
        });
    }
}
