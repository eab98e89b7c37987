package com.lorvino.lib.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.hh.ad.webapp.dto.ADResponse;
import com.lorvino.comm.listener.ADEvent;
import com.lorvino.comm.listener.ADListener;
import com.lorvino.comm.util.ConstDef;
import com.lorvino.comm.util.UIUtil;
import com.lorvino.lib.helper.AdHelper;
import com.lorvino.lib.impl.InnerViewImpl;
import com.lorvino.lib.net.AppUtil;
import com.lorvino.lib.net.DownloadFile;
import com.lorvino.lib.net.ImageRequest;
import com.lorvino.lib.net.PostUtil;

import java.util.List;

/**
 * 插页广告的图片视图：加载素材图片后发 ADEvent(2)，上屏时上报曝光并发 3，
 * 点击时上报点击、执行事件（落地页或下载）并发 5。触点坐标供关闭上报使用。
 */
public class ADViewImpl extends TouchPoint {

    private final Activity mActivity;
    private final int mType;
    private final ImageView mImageView;
    private PopupWindow mPopupWindow;
    private ADListener mAdListener;
    private InnerViewImpl mInner;
    private View.OnClickListener mCloseListener;
    private ADResponse.Creative mCreative;
    private String mPosId;
    private boolean mExposed;

    public ADViewImpl(Activity activity, int type, String posId) {
        mActivity = activity;
        mType = type;
        mPosId = posId;
        mImageView = new ImageView(activity);
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        mImageView.setOnTouchListener(this);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAdClick();
            }
        });
        mImageView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                onExposure();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                mExposed = false;
            }
        });
    }

    public View getView() {
        return mImageView;
    }

    public void setCloseClickListener(View.OnClickListener listener) {
        mCloseListener = listener;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        mPopupWindow = popupWindow;
    }

    public void setAdListener(ADListener listener) {
        mAdListener = listener;
    }

    public void setInnerInstance(InnerViewImpl inner) {
        mInner = inner;
    }

    /**
     * 加载第一条创意的图片（adformat 5 用原生图片地址），成功后按屏宽 4/5 等比设定尺寸并发 ADEvent(2)
     */
    public void setImageData(List<ADResponse.Creative> creatives, boolean autoShow, String posId, String nativeImageUrl,
                             boolean isAdformat5) {
        mCreative = creatives.get(0);
        mPosId = posId;
        String url = isAdformat5 && nativeImageUrl != null ? nativeImageUrl : mCreative.banner.creative_url;
        ImageRequest.loadImage(mImageView, url, new ImageRequest.ImageCallBack() {
            @Override
            public void succeed(Bitmap bitmap) {
                mImageView.setImageBitmap(bitmap);
                int width = UIUtil.getWidthPixels(mActivity) * 4 / 5;
                int height = width * bitmap.getHeight() / bitmap.getWidth();
                mImageView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                mAdListener.onADEvent(new ADEvent(ConstDef.AD_LOAD_SUCCESS));
            }

            @Override
            public void failed(String error) {
                mAdListener.onADEvent(new ADEvent(ConstDef.AD_LOAD_ERROR, new Integer[]{ConstDef.LOAD_AD_ERROR}));
            }
        });
    }

    final void onExposure() {
        if (mExposed || mCreative == null || (mPopupWindow != null && !mPopupWindow.isShowing())) {
            return;
        }
        mExposed = true;
        for (String url : mCreative.impression) {
            PostUtil.postReq(PostUtil.replaceConst(url), "INNER IMPRESSION type " + mType);
        }
        mAdListener.onADEvent(new ADEvent(ConstDef.AD_EXPOSURE));
    }

    final void onAdClick() {
        if (mCreative == null) {
            return;
        }
        int viewW = mImageView.getWidth();
        int viewH = mImageView.getHeight();
        for (String url : mCreative.click) {
            if (!url.contains("__HHCLOSE__")) {
                PostUtil.postReq(PostUtil.replaceConst(url, downX, downY, upX, upY, mCreative.banner.width, mCreative.banner.height, viewW, viewH), "INNER CLICK");
            }
        }
        for (ADResponse.ADEvent event : mCreative.event) {
            String url = PostUtil.replaceConst(PostUtil.replaceBracket(event.event_value), downX, downY, upX, upY,
                    mCreative.banner.width, mCreative.banner.height, viewW, viewH);
            if (event.event_key == 1) {
                AppUtil.startBrowser(url, mCreative);
            } else if (event.event_key == 2
                    && DownloadFile.getInstance().downloadAPK(mActivity, url, event, AdHelper.getApkFileName(mCreative, url), mPosId, mCreative, "clickId")) {
                for (ADResponse.ADTrack track : mCreative.tracking) {
                    if (track.tracking_key == 1) {
                        for (String start : track.tracking_value) {
                            PostUtil.postReq(PostUtil.replaceConstWithClickid(start, "clickId", 5, downX, downY, upX, upY), "INNER START DOWNLOAD");
                        }
                    }
                }
            }
        }
        mAdListener.onADEvent(new ADEvent(ConstDef.AD_CLICK));
    }
}
