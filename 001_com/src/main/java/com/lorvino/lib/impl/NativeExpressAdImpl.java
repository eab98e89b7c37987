/*
 * Produces native express ad views without any network request. loadAd wraps one
 * NativeExpressADView, built from the stored context, size, IDs and this instance, in a list and
 * hands it straight to the listener.
 */
package com.lorvino.lib.impl;

import android.content.Context;

import com.lorvino.ad.nativ.ADSize;
import com.lorvino.ad.nativ.NativeExpressADView;
import com.lorvino.comm.listener.ADEvent;
import com.lorvino.comm.listener.ADListener;
import com.lorvino.comm.pi.NEADI;

import java.util.ArrayList;
import java.util.List;

/**
 * NativeExpressAdImpl 类
 * 允许开发者加载和处理广告逻辑
 */
public class NativeExpressAdImpl implements NEADI {
    private Context mContext;
    private ADSize mAdSize;
    private String mAppId;
    private String mPosId;
    private ADListener mAdListener;

    public NativeExpressAdImpl(Context context, ADSize size, String appId, String posId, ADListener adListener) {
        this.mContext = context;
        this.mAdSize = size;
        this.mPosId = posId;
        this.mAppId = appId;
        this.mAdListener = adListener;
    }

    @Override
    public void loadAd(int adNum) {
        List<NativeExpressADView> list = new ArrayList<NativeExpressADView>();
        // Exactly one view is built per call, whatever adNum is.
        list.add(new NativeExpressADView(mContext,this,mAdSize,mAppId,mPosId,null,null));
        // Event code 2 carries the list as its only parameter, so the listener reads the views
        // from the first parameter.
        mAdListener.onADEvent(new ADEvent(2, new Object[]{list}));
    }

    @Override
    public void destory() {

    }
}
