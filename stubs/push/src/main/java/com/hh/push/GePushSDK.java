/*
 * Stand-in push SDK in push_plugin.jar (see PushRecord): records that it was started.
 */
package com.hh.push;

import android.content.Context;

public class GePushSDK {
    private static final GePushSDK INSTANCE = new GePushSDK();

    public static GePushSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String appKey, String apiKey, long suspendTs, long repeat) {
        PushRecord.started(context, "GePushSDK", appId, appKey, apiKey, suspendTs, repeat);
    }
}
