/*
 * Stand-in push SDK in push_plugin.jar (see PushRecord): records that it was started.
 */
package com.hh.push;

import android.content.Context;

public class MzPushSDK {
    private static final MzPushSDK INSTANCE = new MzPushSDK();

    public static MzPushSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String appKey, String apiKey, long suspendTs, long repeat) {
        PushRecord.started(context, "MzPushSDK", appId, appKey, apiKey, suspendTs, repeat);
    }
}
