package com.lorvino.lib.nativ;

import android.content.Context;

import com.lorvino.comm.listener.ADListener;

import java.util.List;

/**
 * 原生广告加载器
 */
public interface AdLoader {
    void init(Context context, List<String> posIds);

    void loadAd(ADListener listener, int count);
}
