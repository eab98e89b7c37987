/*
 * Loads images into ImageViews through Glide and saves remote images to files. Each loadImage call
 * first checks the size of Glide's photo disk cache and may queue a clear. It then starts a
 * request on the application context that loads the launcher icon when the no_glide_image
 * preference is set, and the given source otherwise. downLoadImage fetches a URI as encoded bitmap
 * bytes and writes them to a path. A lazily built shared instance is available through
 * getInstance.
 */
package com.melvalia.browser.image;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.utils.PrefsUtils;
import com.melvalia.browser.utils.LogUtils3;
import com.melvalia.browser.utils.FileIOUtils;
import com.melvalia.browser.utils.HandlerPool;
import com.taoling.browser.R;

public class GlideImageLoader extends BaseImageLoader {

    /**
     * Shared-preference key; when it is stored as true, loadImage shows the launcher icon in place
     * of every requested image.
     */
    public static final String NO_GLIDE_IMAGE = "no_glide_image";

    private static GlideImageLoader instance;

    public GlideImageLoader() {
    }

    /**
     * The view is cast to ImageView, so any other View type throws ClassCastException here.
     */
    public void loadImage(Context context, View view, @NonNull Object obj) {
        loadImage(context, (ImageView) view, obj);
    }

    /**
     * Double-checked lazy creation: only the first caller that finds instance null inside the
     * class lock builds it.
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
        clearDiskCacheIfNeeded(context);
        // Both callbacks return false, so Glide still applies its default handling for the failure
        // or the ready resource; the listener only logs the failing source.
        RequestListener requestListener = new RequestListener() {
            @Override
            public boolean onException(Exception e, Object o, Target target, boolean
                    isFirstResource) {
                Log.e("GlideImageLoader", "onException : " + obj);
                return false;
            }


            @Override
            public boolean onResourceReady(Object resource, Object o, Target target, boolean isFromMemoryCache,
                             boolean isFirstResource) {
                return false;
            }
        };


        // The application context ties the request to the application lifecycle rather than to a
        // single screen.
        RequestManager requestManager = Glide.with(context.getApplicationContext());

        DrawableRequestBuilder requestBuilder;

        if (PrefsUtils.getShareBoolean(NO_GLIDE_IMAGE, false)) {
            requestBuilder = requestManager.load(Integer.valueOf(R.mipmap.ic_launcher));
        } else {
            requestBuilder = requestManager.load(obj);
        }
        requestBuilder.listener(requestListener);
        // Scales the image to fit inside the view, skips the fade-in, and shows the launcher icon
        // until the load completes.
        requestBuilder.fitCenter();
        requestBuilder.dontAnimate();
        requestBuilder.placeholder(R.mipmap.ic_launcher);
        requestBuilder.into(imageView);

    }

    private void clearDiskCacheIfNeeded(final Context context) {
        long size = LogUtils3.getFileSize(Glide.getPhotoCacheDir(context));
        // The limit is 1024 * 1024 * 200 = 209,715,200 bytes, that is 200 MiB.
        int maxCacheSize = 1024 * 1024 * 200;
        if ((int) size > maxCacheSize) {
            // The clear is posted to the pool's image-load handler rather than run inline, since
            // Glide's clearDiskCache must not run on the main thread.
            HandlerPool.getHandler(HandlerPool.HandlerType.ImageLoadHandler).post(new Runnable() {
                @Override public void run() {
                    Glide.get(context).clearDiskCache();
                    Log.i("GlideImageLoader", "run: clearDiskCache");
                }
            });
        }
    }


    /**
     * The bitmap is encoded to bytes before it reaches the target, so the file holds encoded image
     * data rather than raw pixels.
     */
    public void downLoadImage(String uri, final String path) {
        SimpleTarget<byte[]> simpleTarget = new SimpleTarget<byte[]>() {
            @Override
            public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> transition) {
                try {
                    // Write failures are only printed; if the load itself fails, this callback
                    // never runs and no file is written.
                    FileIOUtils.writeFile(path, resource);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        Glide.with(BrowserApp.getAppContext()).load(uri).asBitmap().toBytes()
                .into(simpleTarget);

    }
}
