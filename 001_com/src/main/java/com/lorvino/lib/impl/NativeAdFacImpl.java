/*
 * Forwards native ad loading to an AdLoader. The constructor stores the context, listener and
 * position IDs and immediately initializes the loader; loadAd then passes the listener and
 * requested count through to it.
 */
package com.lorvino.lib.impl;

import android.content.Context;

import com.lorvino.comm.listener.ADListener;
import com.lorvino.comm.pi.NADI;
import com.lorvino.lib.nativ.AdLoader;
import com.lorvino.lib.nativ.NativeAdLoader;

import java.util.List;

/**
 在类内部，有几个重要的成员变量：
 `mContext` 是上下文对象，在初始化时传入。
 `mAdListener` 是广告监听器，用于处理广告加载的回调。
 `mAppId` 是应用程序 ID。
 `mPosIdList` 是广告位 ID 列表。
 `mAd` 是原生广告加载器的实例，根据广告类型初始化。

 总结来说，这个 `NativeAdFacImpl` 类接收广告监听器、应用程序 ID、广告位 ID 列表等参数，并将其传递给内部的原生广告加载器实例进行加载广告操作。
 */
public class NativeAdFacImpl implements NADI {
    private Context mContext;
    private ADListener mAdListener;
    private String mAppId;
    private List<String> mPosIdList;
    private AdLoader mAd;
    private int mNativeType;

    public NativeAdFacImpl(Context context, String appId, List<String> posIdList, ADListener adListener) {
        this.mContext = context;
        this.mAdListener = adListener;
        this.mAppId = appId;
        this.mPosIdList = posIdList;
        init();
    }

    private void init() {
        // mNativeType is never assigned in this class, so it stays 0 and a NativeAdLoader is
        // always created.
        if (mNativeType != 1) {
            mAd = new NativeAdLoader();
        }
        mAd.init(mContext, mPosIdList);
    }

    @Override
    public void loadAd(int adNum) {
        // The listener captured at construction is handed to the loader on every call together
        // with adNum.
        mAd.loadAd(mAdListener, adNum);
    }

    @Override
    public void destroy() {

    }
}
