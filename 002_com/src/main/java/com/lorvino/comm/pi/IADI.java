package com.lorvino.comm.pi;

import com.lorvino.comm.listener.ADListener;

/**
 * 插页广告的插件实现接口
 */
public interface IADI {
    void loadAd();

    void setAdListener(ADListener listener);

    void showAsPopupWindow();

    void closePopupWindow();

    void destroy();
}
