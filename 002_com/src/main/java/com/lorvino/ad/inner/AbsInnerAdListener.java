package com.lorvino.ad.inner;

import com.lorvino.ad.AdError;

/**
 * 插页广告回调，按需覆写。
 */
public abstract class AbsInnerAdListener {
    public void onADReceive() {
    }

    public void onNoAD(AdError error) {
    }

    public void onADExposure() {
    }

    public void onADClicked() {
    }

    public void onADClosed() {
    }
}
