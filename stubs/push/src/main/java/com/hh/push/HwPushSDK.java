/*
 * Stand-in push SDK in push_plugin.jar (see PushRecord): records that it was started.
 */
package com.hh.push;

import android.content.Context;

public class HwPushSDK {
    private static final HwPushSDK INSTANCE = new HwPushSDK();

    public static HwPushSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String appKey, String apiKey, long suspendTs, long repeat) {
        PushRecord.started(context, "HwPushSDK", appId, appKey, apiKey, suspendTs, repeat);
    }
}
