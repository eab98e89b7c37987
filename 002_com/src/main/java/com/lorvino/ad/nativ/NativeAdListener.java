package com.lorvino.ad.nativ;

import com.lorvino.ad.AdError;

import java.util.List;

/**
 * 原生广告回调，可能在工作线程回调。
 */
public interface NativeAdListener {
    void onNoAD(AdError error);

    void onADLoaded(List<NativeADDataRef> list);

    void onADStatusChanged(NativeADDataRef data);

    void onADError(AdError error);
}
