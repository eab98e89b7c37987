/*
 * Builds one identification string for request headers from the app name, the user id, and device
 * and build details. It fills a throwaway ClientInfo and serializes its fields in a fixed order.
 */
package com.melvalia.browser.utils;

import android.content.Context;

public class ClientInfo {
    public String appName;
    public String userId;
    public String osName;
    public String osVersion;
    public String deviceModel;
    public String brand;
    public int buildNumber;
    public int revision;
    public String packageName;


    /**
     * Fields are joined as name/user&os/version&model/brand&build-revision&package, and null
     * strings appear as the text null. Example: app B, user 7, Android 9, model M, brand X, build
     * 12, revision 3 and package p give B/7&Android/9&M/X&12-3&p.
     */
    private String toKeyString() {
        StringBuffer sb = new StringBuffer();
        sb.append(appName).append("/").append(userId).append("&")
                .append(osName).append("/").append(osVersion).append("&")
                .append(deviceModel).append("/").append(brand).append("&")
                .append(buildNumber).append("-").append(revision).append("&")
                .append(packageName);
        return sb.toString();
    }

    public static String buildHeader(Context context, String appName, String userId) {
        ClientInfo clientInfo = new ClientInfo();
        clientInfo.appName = appName;
        clientInfo.userId = userId;
        clientInfo.osName = "Android";

        // Device values come from BuildProperties and build values from BuildInfo, both read as
        // static fields at call time.
        clientInfo.osVersion = BuildProperties.release;
        clientInfo.deviceModel = BuildProperties.model;
        clientInfo.brand = BuildProperties.brand;
        clientInfo.revision = BuildInfo.revision;
        clientInfo.buildNumber = BuildInfo.buildNumber;

        clientInfo.packageName = context.getPackageName();
        return clientInfo.toKeyString();
    }
}
