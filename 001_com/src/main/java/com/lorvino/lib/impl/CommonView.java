package com.lorvino.lib.impl;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.hh.ad.webapp.dto.ADResponse;
import com.lorvino.comm.manager.ADManager;
import com.lorvino.comm.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * deeplink 唤醒
 */
public class CommonView {

    /**
     * 打开 deeplink；有应用接收时返回 true。tracking 由调用方上报。
     */
    public static boolean weakApp(String dpUrl, List<String> dpTracking, int downX, int downY, int upX, int upY,
                                  int bannerW, int bannerH, int viewW, int viewH) {
        if (TextUtils.isEmpty(dpUrl)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dpUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            if (intent.resolveActivity(ADManager.getInstance().getContext().getPackageManager()) == null) {
                return false;
            }
            ADManager.getInstance().getContext().startActivity(intent);
            return true;
        } catch (Exception e) {
            Logger.e("deeplink failed: " + dpUrl, e);
            return false;
        }
    }

    /**
     * tracking_key 为 6（deeplink 唤醒）的上报地址
     */
    public static List<String> getDpListTracking(ADResponse.Creative creative) {
        List<String> list = new ArrayList<>();
        for (ADResponse.ADTrack track : creative.tracking) {
            if (track.tracking_key == 6) {
                list.addAll(track.tracking_value);
            }
        }
        return list;
    }
}
