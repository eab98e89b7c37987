package com.lorvino.ad.nativ;

import android.content.Context;

import com.lorvino.ad.AdError;
import com.lorvino.comm.listener.ADEvent;
import com.lorvino.comm.listener.ADListener;
import com.lorvino.comm.manager.ADManager;
import com.lorvino.comm.pi.NADI;
import com.lorvino.comm.util.ConstDef;

import java.util.List;

/**
 * 原生广告：为给定广告位加载广告数据。
 */
public class NativeAD {
    private final Context mContext;
    private final String mAppId;
    private final List<String> mPosIds;
    private NativeAdListener mListener;
    private NADI mDelegate;

    public NativeAD(Context context, String appId, List<String> posIds) {
        mContext = context;
        mAppId = appId;
        mPosIds = posIds;
    }

    public void setNativeAdListener(NativeAdListener listener) {
        mListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void loadAd(int count) {
        if (mDelegate == null) {
            mDelegate = ADManager.getInstance().getFactory().getNativeADDelegate(mContext, mAppId, mPosIds, new ADListener() {
                @Override
                public void onADEvent(ADEvent event) {
                    if (mListener == null) {
                        return;
                    }
                    switch (event.getType()) {
                        case ConstDef.AD_LOAD_ERROR:
                            mListener.onNoAD(AdError.of(event.getParas()));
                            break;
                        case ConstDef.AD_LOAD_SUCCESS:
                            mListener.onADLoaded((List<NativeADDataRef>) event.getParas()[0]);
                            break;
                        case 4:
                            mListener.onADError(AdError.of(event.getParas()));
                            break;
                    }
                }
            });
        }
        mDelegate.loadAd(count);
    }
}
