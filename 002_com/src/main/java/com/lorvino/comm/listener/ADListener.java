package com.lorvino.comm.listener;

/**
 * 插件向宿主回传广告事件
 */
public interface ADListener {
    void onADEvent(ADEvent event);
}
