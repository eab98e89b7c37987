/*
 * Stand-in push SDK in push_plugin.jar (see PushRecord): records that it was started.
 */
package com.hh.push;

import android.content.Context;

public class MiPushSDK {
    private static final MiPushSDK INSTANCE = new MiPushSDK();

    public static MiPushSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String appKey, String apiKey, long suspendTs, long repeat) {
        PushRecord.started(context, "MiPushSDK", appId, appKey, apiKey, suspendTs, repeat);
    }
}
