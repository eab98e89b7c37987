package com.lorvino.lib.net;

import android.content.Intent;
import android.net.Uri;

import com.hh.ad.webapp.dto.ADResponse;
import com.lorvino.comm.manager.ADManager;
import com.lorvino.comm.util.Logger;

public class AppUtil {
    /**
     * 用浏览器打开落地页
     */
    public static void startBrowser(String url, ADResponse.Creative creative) {
        Logger.i("open landing page of " + creative.cid + ": " + url);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ADManager.getInstance().getContext().startActivity(intent);
        } catch (Exception e) {
            Logger.e("no activity for " + url, e);
        }
    }
}
