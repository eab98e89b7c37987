package com.lorvino.comm.pi;

import com.lorvino.comm.listener.ADListener;

/**
 * 对话框广告的插件实现接口
 */
public interface DADI {
    void loadAd();

    void setAdListener(ADListener listener);
}
