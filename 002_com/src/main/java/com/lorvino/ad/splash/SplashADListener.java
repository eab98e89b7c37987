package com.lorvino.ad.splash;

import com.lorvino.ad.AdError;

/**
 * 开屏广告回调；onADTick 传剩余秒数。
 */
public interface SplashADListener {
    void onADDismissed();

    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();

    void onADTick(long secondsUntilFinished);
}
