package com.melvalia.browser.image;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.a.a.h.b.g_2;
import com.a.a.h.b.j;
import com.a.a.h.d_2;
import com.a.a.i_2;
import com.a.a.l;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.utils.PrefsUtils;
import com.melvalia.browser.utils.LogUtils3;
import com.melvalia.browser.utils.FileIOUtils;
import com.melvalia.browser.utils.HandlerPool;
import com.taoling.browser.R;

public class GlideImageLoader extends BaseImageLoader {

    public static final String NO_GLIDE_IMAGE = "no_glide_image";

    private static GlideImageLoader instance;

    public GlideImageLoader() {
    }

    public void loadImage(Context context, View view, @NonNull Object obj) {
        // The view must be an ImageView; any other View throws ClassCastException here.
        loadImage(context, (ImageView) view, obj);
    }

    /**
     * Created lazily on first call; the public constructor still allows separate instances.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }

        return instance;

    }

    public <U> void loadImage(Context context, ImageView imageView, @NonNull U obj) {
        // Runs before every load, so the disk size check is repeated per image.
        clearDiskCacheIfNeeded(context);
        d_2 requestListener = new d_2() {
            @Override
            public boolean a(Exception e, Object o, j target, boolean
                    isFirstResource) {
                // Failures are only logged; both callbacks return false and do nothing else.
                Log.e("GlideImageLoader", "onException : " + obj);
                return false;
            }


            @Override
            public boolean a(Object resource, Object o, j target, boolean isFromMemoryCache,
                             boolean isFirstResource) {
                return false;
            }
        };


        l requestManager = i_2.c(context.getApplicationContext());

        com.a.a.c_2 requestBuilder;

        // When this preference is set, every load shows the launcher icon instead of obj.
        if (PrefsUtils.getShareBoolean(NO_GLIDE_IMAGE, false)) {
            requestBuilder = requestManager.a(Integer.valueOf(R.mipmap.ic_launcher));
        } else {
            requestBuilder = requestManager.a(obj);
        }
        requestBuilder.a(requestListener);
        requestBuilder.c();
        requestBuilder.d();
        requestBuilder.a(R.mipmap.ic_launcher);
        requestBuilder.a(imageView);

    }

    private void clearDiskCacheIfNeeded(final Context context) {
        long size = LogUtils3.getFileSize(i_2.a(context));
        // 1024 * 1024 * 200 = 209,715,200 bytes, i.e. 200 MiB.
        int maxCacheSize = 1024 * 1024 * 200;
        if ((int) size > maxCacheSize) {
            // Clearing is posted to a handler, so this method returns without waiting for it.
            HandlerPool.getHandler(HandlerPool.HandlerType.ImageLoadHandler).post(new Runnable() {
                @Override public void run() {
                    i_2.b(context).i();
                    Log.i("GlideImageLoader", "run: clearDiskCache");
                }
            });
        }
    }


    public void downLoadImage(String uri, final String path) {
        g_2<byte[]> simpleTarget = new g_2<byte[]>() {
            @Override
            public void a(byte[] resource, com.a.a.h.a.c_2<? super byte[]> transition) {
                // Write failures are printed and dropped; the caller gets no signal.
                try {
                    FileIOUtils.writeFile(path, resource);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        i_2.c(BrowserApp.getAppContext()).a(uri).j().i()
                .a(simpleTarget);

    }
}
