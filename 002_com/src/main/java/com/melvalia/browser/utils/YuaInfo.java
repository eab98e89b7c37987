package com.melvalia.browser.utils;

import android.content.Context;
import android.os.Build;

import com.melvalia.browser.BrowserApp;

/**
 * The client's user-agent line for the request head (YUA), in ClientInfo's layout:
 * packageName/versionName/versionCode&amp;Android/release&amp;model/brand&amp;channel.
 */
public class YuaInfo {

    public static String getYua() {
        Context context = BrowserApp.getAppContext();
        StringBuilder sb = new StringBuilder();
        sb.append(context.getPackageName()).append("/").append(DeviceInfo2.getVersionName())
                .append("/").append(DeviceInfo2.getVersionCode()).append("&")
                .append("Android/").append(Build.VERSION.RELEASE).append("&")
                .append(Build.MODEL).append("/").append(Build.BRAND).append("&")
                .append(ChannelUtils.getChannel(context));
        return sb.toString();
    }

}
