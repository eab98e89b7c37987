package com.lorvino.comm.pi;

/**
 * 模板广告的插件实现接口
 */
public interface NEADI {
    void loadAd(int count);

    void destory();
}
