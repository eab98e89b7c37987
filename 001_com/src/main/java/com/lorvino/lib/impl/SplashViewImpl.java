package com.lorvino.lib.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hh.ad.webapp.dto.ADResponse;
import com.lorvino.comm.listener.ADEvent;
import com.lorvino.comm.listener.ADListener;
import com.lorvino.comm.pi.SADI;
import com.lorvino.comm.util.ConstDef;
import com.lorvino.comm.util.HandlerUtils;
import com.lorvino.comm.util.Logger;
import com.lorvino.lib.helper.AdHelper;
import com.lorvino.lib.net.AdEngine;
import com.lorvino.lib.net.AppUtil;
import com.lorvino.lib.net.DownloadFile;
import com.lorvino.lib.net.ImageRequest;
import com.lorvino.lib.net.PostUtil;
import com.lorvino.lib.net.RequestHelp;
import com.lorvino.lib.view.TouchPoint;

import sdk.comm.net.RequestCallbackWrapper;

import java.io.IOException;

import okio.ByteString;

/**
 * 开屏广告：请求广告，把素材图片铺满 container（SPLASH_PRESENT），上报曝光，
 * 每秒回传剩余秒数（SPLASH_SURPLUS_TIME），倒计时结束或点击跳过时 SPLASH_TIME_OVER。
 */
public class SplashViewImpl implements SADI {
    static final int SHOW_SECONDS = 3;

    private final Activity mActivity;
    private final ViewGroup mContainer;
    private final TextView mSkipView;
    private final String mPosId;
    private final ADListener mAdListener;
    private final Handler mHandler = HandlerUtils.getMainHandler();
    private ADResponse.Creative mCreative;
    private int mSecondsLeft = SHOW_SECONDS;
    private boolean mDismissed;
    private final TouchPoint mTouch = new TouchPoint();

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mDismissed) {
                return;
            }
            if (mSecondsLeft <= 0) {
                dismiss();
                return;
            }
            mAdListener.onADEvent(new ADEvent(ConstDef.SPLASH_SURPLUS_TIME, new Object[]{(long) mSecondsLeft}));
            mSecondsLeft--;
            mHandler.postDelayed(this, 1000);
        }
    };

    public SplashViewImpl(Activity activity, ViewGroup container, TextView skipView, String posId, ADListener listener) {
        mActivity = activity;
        mContainer = container;
        mSkipView = skipView;
        mPosId = posId;
        mAdListener = listener;
    }

    @Override
    public void loadAd() {
        new AdEngine().reqAd(RequestHelp.getAdRequest(mPosId).build(), new RequestCallbackWrapper(new RequestCallbackWrapper.RequestCallbackListener() {
            @Override
            public void onError(ByteString body, String msg, int code) {
                Logger.e("load splash error: " + msg);
                fail(code);
            }

            @Override
            public void onComplete(ByteString body, String url) {
                try {
                    ADResponse response = ADResponse.ADAPTER.decode(body);
                    if (response.adspace.isEmpty() || response.adspace.get(0).creative.isEmpty()) {
                        fail(ConstDef.NO_AD);
                        return;
                    }
                    mCreative = response.adspace.get(0).creative.get(0);
                    ImageRequest.loadImage(null, mCreative.banner.creative_url, new ImageRequest.ImageCallBack() {
                        @Override
                        public void succeed(Bitmap bitmap) {
                            present(bitmap);
                        }

                        @Override
                        public void failed(String error) {
                            fail(ConstDef.LOAD_AD_ERROR);
                        }
                    });
                } catch (IOException e) {
                    fail(ConstDef.LOAD_AD_ERROR);
                }
            }
        }));
    }

    final void fail(final int code) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mAdListener.onADEvent(new ADEvent(ConstDef.SPLASH_LOAD_ERROR, new Integer[]{code}));
            }
        });
    }

    final void present(Bitmap bitmap) {
        ImageView imageView = new ImageView(mActivity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(bitmap);
        imageView.setOnTouchListener(mTouch);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(v);
            }
        });
        mContainer.addView(imageView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mSkipView != null) {
            mSkipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        mAdListener.onADEvent(new ADEvent(ConstDef.SPLASH_PRESENT));
        for (String url : mCreative.impression) {
            PostUtil.postReq(PostUtil.replaceConst(url), "SPLASH IMPRESSION");
        }
        mHandler.post(mTick);
    }

    final void click(View view) {
        for (String url : mCreative.click) {
            if (!url.contains("__HHCLOSE__")) {
                PostUtil.postReq(PostUtil.replaceConst(url, mTouch.downX, mTouch.downY, mTouch.upX, mTouch.upY, mCreative.banner.width, mCreative.banner.height,
                        view.getWidth(), view.getHeight()), "SPLASH CLICK");
            }
        }
        mAdListener.onADEvent(new ADEvent(ConstDef.SPLASH_CLICK));
        for (ADResponse.ADEvent event : mCreative.event) {
            String url = PostUtil.replaceConst(PostUtil.replaceBracket(event.event_value), mTouch.downX, mTouch.downY, mTouch.upX, mTouch.upY,
                    mCreative.banner.width, mCreative.banner.height, view.getWidth(), view.getHeight());
            if (event.event_key == 1) {
                AppUtil.startBrowser(url, mCreative);
            } else if (event.event_key == 2) {
                DownloadFile.getInstance().downloadAPK(mActivity, url, event, AdHelper.getApkFileName(mCreative, url), mPosId, mCreative, "clickId");
            }
        }
        dismiss();
    }

    final void dismiss() {
        if (!mDismissed) {
            mDismissed = true;
            mHandler.removeCallbacks(mTick);
            mAdListener.onADEvent(new ADEvent(ConstDef.SPLASH_TIME_OVER));
        }
    }
}
