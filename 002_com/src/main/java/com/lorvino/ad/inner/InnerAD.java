package com.lorvino.ad.inner;

import android.app.Activity;

import com.lorvino.ad.AdError;
import com.lorvino.comm.listener.ADEvent;
import com.lorvino.comm.listener.ADListener;
import com.lorvino.comm.manager.ADManager;
import com.lorvino.comm.pi.IADI;
import com.lorvino.comm.util.ConstDef;

/**
 * 插页广告。设置监听器后即开始加载，收到 onADReceive 后可调用 showAsPopupWindow 展示。
 */
public class InnerAD {
    private final IADI delegate;
    private AbsInnerAdListener listener;

    public InnerAD(Activity activity, String appId, String posId) {
        delegate = ADManager.getInstance().getFactory().getInnerADDelegate(activity, appId, posId);
        delegate.setAdListener(new ADListener() {
            @Override
            public void onADEvent(ADEvent event) {
                if (listener == null) {
                    return;
                }
                switch (event.getType()) {
                    case ConstDef.AD_LOAD_ERROR:
                    case ConstDef.LOAD_NO_AD:
                        listener.onNoAD(AdError.of(event.getParas()));
                        break;
                    case ConstDef.AD_LOAD_SUCCESS:
                        listener.onADReceive();
                        break;
                    case ConstDef.AD_EXPOSURE:
                        listener.onADExposure();
                        break;
                    case ConstDef.AD_CLICK:
                        listener.onADClicked();
                        break;
                    case ConstDef.AD_CLOSED:
                        listener.onADClosed();
                        break;
                }
            }
        });
    }

    /**
     * 保存监听器并开始加载广告
     */
    public void setADListener(AbsInnerAdListener listener) {
        this.listener = listener;
        delegate.loadAd();
    }

    public void showAsPopupWindow() {
        delegate.showAsPopupWindow();
    }

    public void closePopupWindow() {
        delegate.closePopupWindow();
    }
}
