package com.lorvino.comm.pi;

/**
 * 原生广告的插件实现接口
 */
public interface NADI {
    void loadAd(int count);

    void destroy();
}
