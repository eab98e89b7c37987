package com.lorvino.ad.nativ;

/**
 * 视频广告的监听器，由 NativeMediaADData 保存。
 */
public interface MediaListener {
}
