/*
 * Builds an interstitial ad and shows it in a centered PopupWindow over the activity. loadAd
 * requests ad data through AdEngine and decodes it. For each ad space it calls setNativeData,
 * which reads the title, description and image URLs, and then setData. setData stores the first
 * creative and, on the main thread, hands the popup, listener and image data to the ADViewImpl and
 * collects click URLs. showAsPopupWindow assembles the banner, texts and close icon, and shows the
 * popup once the icon image loads. closePopupWindow dismisses it, reports AD_CLOSED and sends
 * close-tracking requests built from the touch points recorded on the close icon; it relies on
 * mCreative already set by setData.
 */
package com.lorvino.lib.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hh.ad.webapp.dto.ADResponse;
import com.lorvino.comm.listener.ADEvent;
import com.lorvino.comm.listener.ADListener;
import com.lorvino.comm.pi.IADI;
import com.lorvino.comm.util.ConstDef;
import com.lorvino.comm.util.HandlerUtils;
import com.lorvino.comm.util.Logger;
import com.lorvino.comm.util.UIUtil;
import com.lorvino.lib.net.AdEngine;
import com.lorvino.lib.net.ImageRequest;
import com.lorvino.lib.net.PostUtil;
import com.lorvino.lib.net.RequestHelp;
import com.lorvino.lib.view.ADViewImpl;

import sdk.comm.net.RequestCallbackWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * 插页广告内部实现
 */
public class InnerViewImpl implements IADI {

    //广告监听器 `mAdListener`，上下文 `mContext` 以及弹出窗口对象 `popupWindow`
    ADListener mAdListener;
    /**
     * Single popup reused for every show; created in the constructor and handed to the ad view in
     * setData.
     */
    PopupWindow popupWindow;
    Activity mContext;
    //广告相关的内部视图和数据，包括 `iadView`(广告视图), `title`, `description`, `mCreative`（创意数据）等。
    ADViewImpl iadView;
    String mPosId;
    String nativeImageUrl;
    /**
     * Rounded white card holding the banner, title and description; closePopupWindow empties it so
     * the next show can refill it.
     */
    LinearLayout aboveLayout;

    /**
     * First creative of the most recently handled ad space; its banner width and height go into
     * the close-tracking URL.
     */
    private ADResponse.Creative mCreative;
    /**
     * Title and description start empty so addTitle and addDescription add nothing unless
     * setNativeData has filled them.
     */
    private String title = "";
    private String description = "";

    public InnerViewImpl(Activity context,String appId,String posId) {
        mContext = context;
        mPosId = posId;
        popupWindow = new PopupWindow(mContext);
        popupWindow.setOutsideTouchable(false);
        aboveLayout = new LinearLayout(mContext);
        // Created once and reused; the close icon's touch listener writes its downX, downY, upX
        // and upY fields, and closePopupWindow reads them back.
        iadView = new ADViewImpl(mContext,2,mPosId);
        clickList = new ArrayList<>();
        iadView.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Click-tracking URLs from all creatives, appended by setData; on close, only entries
     * containing the close token are sent.
     */
    List<String> clickList;

    public void setAdListener(ADListener adListener) {
        mAdListener = adListener;
    }

    /**
     * 创建用LinearLayout性质的布局显示Popupwindow，
     * 上方是广告视图及标题、描述，下方是关闭按钮，
     * 关闭按钮的图片加载成功后才显示弹窗。
     */
    public void showAsPopupWindow() {
        // The card is refilled on every call, but closePopupWindow clears it, so a show, close,
        // show cycle does not stack duplicate children.
        aboveLayout.setOrientation(LinearLayout.VERTICAL);
        aboveLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColor(Color.WHITE);
        gd.setCornerRadius(30);
        // setBackground needs API 16, so on older devices the card has no rounded white
        // background.
        if (Build.VERSION.SDK_INT >= 16) {
            aboveLayout.setBackground(gd);
        }
        final View bannerView = iadView.getView();
        // A MeasureSpec of 0 is UNSPECIFIED, so the banner is measured at its natural size before
        // it is added.
        bannerView.measure(0, 0);
        final LinearLayout localLinearLayout = new LinearLayout(mContext);
        localLinearLayout.setOrientation(LinearLayout.VERTICAL);
        // The outer column is as tall as the value from UIUtil.getheightPixels, with the card on
        // top and the close icon below it.
        localLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, UIUtil.getheightPixels(mContext)));
        final ImageView closeIv = new ImageView(mContext);
        // Records press and release coordinates on the ad view for the close-tracking URL.
        // Returning false leaves the event unconsumed, so the click listener below still fires.
        closeIv.setOnTouchListener(new android.view.View.OnTouchListener() {
            @Override
            public boolean onTouch(android.view.View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        iadView.downX = (int) event.getX();
                        iadView.downY = (int) event.getY();
                    }
                    break;
                    case MotionEvent.ACTION_UP: {
                        iadView.upX = (int) event.getX();
                        iadView.upY = (int) event.getY();
                    }
                    break;
                }
                return false;
            }
        });
        closeIv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                closePopupWindow();
            }
        });

        // All layout assembly and the show happen in the success callback. If the icon fails to
        // load, no popup appears and no event is sent to the listener.
        ImageRequest.loadImage(closeIv, "https://s.cdn.example/static/image/ic_close_caping.png", new ImageRequest.ImageCallBack() {
            @Override
            public void succeed(Bitmap bitmap) {
                closeIv.setImageBitmap(bitmap);
                aboveLayout.addView(bannerView);
                addTitle(aboveLayout);
                addDescription(aboveLayout);
                // aboveLayout is a long-lived field and may still sit in the container from a
                // previous show; without detaching it, addView would throw IllegalStateException.
                if (aboveLayout.getParent() != null) {
                    ((android.view.ViewGroup) aboveLayout.getParent()).removeView(aboveLayout);
                }
                localLinearLayout.addView(aboveLayout);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParams.topMargin = UIUtil.toPx(mContext,10);
                localLinearLayout.addView(closeIv, layoutParams);

                popupWindow.setContentView(localLinearLayout);
                // Fully transparent background, so only the rounded card and the close icon are
                // visible around the content.
                ColorDrawable transparent = new ColorDrawable(0x00FFFFFF);
                popupWindow.setBackgroundDrawable(transparent);
                Logger.i("popup size: "+popupWindow.getWidth()+"; "+popupWindow.getHeight());
                // Anchored to the activity's decor view, centered with zero offsets.
                popupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER,0,0);
            }
            @Override
            public void failed(String error) {}
        });
    }

    //设置广告描述的样式，包括字体大小、颜色、边距等
    final void addDescription(LinearLayout bottomLayout) {
        // Skipped when the description is null or empty, so an ad without native text shows only
        // the banner and title.
        if (!TextUtils.isEmpty(description)) {
            TextView descriptionTV = new TextView(mContext);
            descriptionTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);//注意单位
            LinearLayout.LayoutParams descriptionTVLp = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            descriptionTVLp.leftMargin = UIUtil.toPx(mContext, 14);
            descriptionTVLp.topMargin = UIUtil.toPx(mContext, 4);
            descriptionTVLp.bottomMargin = UIUtil.toPx(mContext, 13);
            descriptionTV.setLayoutParams(descriptionTVLp);
            descriptionTV.setTextColor(Color.parseColor("#333333"));
            descriptionTV.setText(description);
            bottomLayout.addView(descriptionTV);
        }
    }

    //设置广告标题的样式，包括字体大小、颜色、边距等。
    final void addTitle(LinearLayout bottomLayout) {
        // Skipped when the title is null or empty; the title is added before the description, so
        // it sits directly under the banner.
        if (!TextUtils.isEmpty(title)) {
            TextView titleTV = new TextView(mContext);
            titleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);//注意单位
            LinearLayout.LayoutParams titleTVLp = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            titleTVLp.topMargin = UIUtil.toPx(mContext, 13);
            titleTVLp.leftMargin = UIUtil.toPx(mContext, 14);
            titleTV.setLayoutParams(titleTVLp);
            titleTV.setTextColor(Color.parseColor("#333333"));
            titleTV.setText(title);
            bottomLayout.addView(titleTV);
        }
    }

    /**
     * 当广告视图的 `popupWindow` 正在显示时，它会被关闭。
     * 关闭后，会触发 `ADEvent` 事件给广告监听器 `mAdListener`，
     * 通知广告视图已被关闭
     * 检查 `clickList` 列表中的 URL 是否包含关闭标识 `__HHCLOSE__`，如果包含，则进行相应的处理。
     * 在处理过程中，通过 `PostUtil.postReq()` 发送请求，告知广告已关闭。
     * 这个方法用于关闭广告视图。
     */
    public void closePopupWindow() {
        // The isShowing guard makes a second call, such as destroy after a manual close, do
        // nothing, so AD_CLOSED fires at most once per show. mAdListener must have been set before
        // a close.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            aboveLayout.removeAllViews();
            mAdListener.onADEvent(new ADEvent(ConstDef.AD_CLOSED));
            // Each matching URL has its close token replaced with 1. It is then passed to
            // PostUtil.replaceConst with the recorded touch points, the creative's banner size and
            // the ad view's on-screen width and height.
            for (String clickString : clickList) {
                if (clickString.contains("__HHCLOSE__")) {
                    PostUtil.postReq(PostUtil.replaceConst(clickString.replace("__HHCLOSE__","1"), iadView.downX, iadView.downY, iadView.upX, iadView.upY, mCreative.banner.width, mCreative.banner.height, iadView.getView().getWidth(), iadView.getView().getHeight()), "CLOSE INNER AD");
                }
            }
        }
    }

    /**
     * `loadAd()` 方法用于加载广告数据。
     * 通过 `AdEngine` 发送广告请求，并在响应成功时处理返回的广告数据。
     * 在加载广告数据失败时，会触发错误事件并记录错误日志。这个方法用于加载广告数据。
     */
    public void loadAd() {
        // The request is built from this position ID only. View work from the response is not done
        // in this callback; setData posts it to the main handler.
        new AdEngine().reqAd(RequestHelp.getAdRequest(mPosId).build(), new RequestCallbackWrapper(new RequestCallbackWrapper.RequestCallbackListener() {
            @Override
            public void onError(ByteString byteString, String msg, int code) {
                // Transport errors and decode failures below are both reported as LOAD_AD_ERROR;
                // an empty response is reported as NO_AD instead.
                mAdListener.onADEvent(new ADEvent(ConstDef.AD_LOAD_ERROR, new Integer[]{ConstDef.LOAD_AD_ERROR}));
                Logger.e("load inner error: " + msg + "; i: " + code);
            }

            @Override
            public void onComplete(ByteString bytes, String url) {
                try {
                    ADResponse response = ADResponse.ADAPTER.decode(bytes);
                    if (response.adspace.size() == 0) {
                        mAdListener.onADEvent(new ADEvent(ConstDef.AD_LOAD_ERROR, new Integer[]{ConstDef.NO_AD}));
                        Logger.e("inner no ad");
                        return;
                    }
                    // Each ad space overwrites the texts, image URLs and mCreative, so with
                    // several spaces the last one wins, while click URLs accumulate across all of
                    // them.
                    for (int i = 0; i < response.adspace.size(); i++) {
                        // setNativeData runs before setData so nativeImageUrl is already set when
                        // setData passes it to the ad view.
                        ADResponse.Creative creative = response.adspace.get(i).creative.get(0);
                        setNativeData(creative);
                        ADResponse.ADSpace adSpace = response.adspace.get(i);
                        setData(adSpace);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mAdListener.onADEvent(new ADEvent(ConstDef.AD_LOAD_ERROR, new Integer[]{ConstDef.LOAD_AD_ERROR}));
                }
            }
        }));
    }

    /**
     * 该方法从 Creative 对象中获取标题、描述和图片链接等信息，用于设置广告内部实现类中的内容
     */
    final void setNativeData(ADResponse.Creative creative) {
        List<ADResponse.NativeAd> nativeAdList = creative.ad_native;
        // Exactly four native entries are needed, read by position as title, description, main
        // image and icon. Any other count returns early and leaves the previous values in place.
        if (nativeAdList == null || nativeAdList.size() != 4) return;
        ADResponse.NativeAd titleAd = nativeAdList.get(0);
        ADResponse.NativeAd descriptionAd = nativeAdList.get(1);
        ADResponse.NativeAd imageAd = nativeAdList.get(2);
        ADResponse.NativeAd iconImageAd = nativeAdList.get(3);
        title = titleAd.required_value;
        description = descriptionAd.required_value;
        nativeImageUrl = imageAd.required_value;
        iconImageUrl = iconImageAd.required_value;
    }

    private String iconImageUrl;

    /**
     * `setData()` 方法用于设置广告数据。
     * 它将广告空间数据中的创意数据赋值给 `mCreative`，
     * 并在主线程中执行一系列操作，包括设置弹出窗口对象、广告监听器、
     * 视图实例、图片数据等。同时，还将创意数据中的点击链接添加到 `clickList` 中。
     * 这个方法用于处理广告数据的设置和显示逻辑。
     */
    public void setData(final ADResponse.ADSpace adSpace) {
        final List<ADResponse.Creative> creativeList = adSpace.creative;
        // Assigned right away rather than inside the posted runnable, so closePopupWindow can read
        // the banner size even before the main-thread work has run.
        mCreative = creativeList.get(0);
        // The view calls run on the main handler, because this method is reached from the network
        // callback in loadAd.
        HandlerUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                iadView.setPopupWindow(popupWindow);
                iadView.setAdListener(mAdListener);
                iadView.setInnerInstance(InnerViewImpl.this);
                iadView.setImageData(creativeList, false,mPosId, nativeImageUrl,adSpace.adformat == 5);
                for (ADResponse.Creative creative : creativeList) {
                    // clickList is only ever appended to; URLs already present are not added again.
                    for (String clickUrl : creative.click) {
                        // The contains check keeps each URL once, so repeated loads do not send
                        // the same close request twice.
                        if (!clickList.contains(clickUrl)) {
                            clickList.add(clickUrl);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void destroy() {
        // Delegates to closePopupWindow, so destroying a visible ad also reports AD_CLOSED and
        // sends the close-tracking requests; when the popup is not showing it does nothing.
        closePopupWindow();
    }
}
