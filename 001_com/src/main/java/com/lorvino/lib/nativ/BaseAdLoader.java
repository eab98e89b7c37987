package com.lorvino.lib.nativ;

/**
 * 原生广告加载器的基类
 */
public abstract class BaseAdLoader implements AdLoader {
}
