package com.lorvino.comm.pi;

/**
 * 开屏广告的插件实现接口
 */
public interface SADI {
    void loadAd();
}
