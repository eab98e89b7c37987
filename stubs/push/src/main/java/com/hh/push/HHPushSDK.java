/*
 * Stand-in push SDK in push_plugin.jar (see PushRecord): records that it was started.
 */
package com.hh.push;

import android.content.Context;

public class HHPushSDK {
    private static final HHPushSDK INSTANCE = new HHPushSDK();

    public static HHPushSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String appKey, String apiKey, long suspendTs, long repeat) {
        PushRecord.started(context, "HHPushSDK", appId, appKey, apiKey, suspendTs, repeat);
    }
}
