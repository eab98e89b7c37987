package com.lorvino.ad.nativ;

import android.content.res.Configuration;
import android.view.View;

/**
 * 视频原生广告的数据与播放控制
 */
public interface NativeMediaADData {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    boolean isAPP();

    void onExposured(View view);

    void onClicked(View view);

    int getAPPStatus();

    int getProgress();

    long getDownloadCount();

    int getAPPScore();

    double getAPPPrice();

    boolean equalsAdData(NativeMediaADData data);

    boolean isVideoAD();

    void bindView(MediaView view, boolean autoPlay);

    void destroy();

    void setMediaListener(MediaListener listener);

    void preLoadVideo();

    boolean isVideoLoaded();

    void play();

    void onScroll(int index, View view);

    void stop();

    boolean isPlaying();

    int getDuration();

    int getCurrentPosition();

    void onConfigurationChanged(Configuration newConfig);

    void resume();

    void setVolumeOn(boolean on);
}
