package com.lorvino.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvino.ad.AdError;
import com.lorvino.comm.listener.ADEvent;
import com.lorvino.comm.listener.ADListener;
import com.lorvino.comm.manager.ADManager;
import com.lorvino.comm.util.ConstDef;

/**
 * 开屏广告：构造即请求广告，图片放入 container，skipView 点击跳过。
 */
public class SplashAD {

    public SplashAD(Activity activity, ViewGroup container, TextView skipView, String appId, String posId,
                    final SplashADListener listener, int fetchDelay) {
        ADManager.getInstance().getFactory().getSplashADDelegate(activity, container, skipView, appId, posId, new ADListener() {
            @Override
            public void onADEvent(ADEvent event) {
                switch (event.getType()) {
                    case ConstDef.SPLASH_TIME_OVER:
                        listener.onADDismissed();
                        break;
                    case ConstDef.SPLASH_LOAD_ERROR:
                        listener.onNoAD(AdError.of(event.getParas()));
                        break;
                    case ConstDef.SPLASH_PRESENT:
                        listener.onADPresent();
                        break;
                    case ConstDef.SPLASH_CLICK:
                        listener.onADClicked();
                        break;
                    case ConstDef.SPLASH_SURPLUS_TIME:
                        listener.onADTick(((Number) event.getParas()[0]).longValue());
                        break;
                }
            }
        }).loadAd();
    }
}
