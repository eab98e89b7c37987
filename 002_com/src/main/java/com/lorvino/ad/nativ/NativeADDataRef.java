package com.lorvino.ad.nativ;

import android.view.View;

/**
 * 一条原生广告的数据；展示时调用 onExposured，点击时调用 onClicked。
 */
public interface NativeADDataRef {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    boolean isAPP();

    void onExposured(View view, int width, int height);

    void onClicked(View view, int downX, int downY, int upX, int upY);

    int getAPPStatus();

    int getProgress();

    long getDownloadCount();

    int getAPPScore();

    double getAPPPrice();

    boolean equalsAdData(NativeADDataRef data);
}
