/*
 * Stand-in for the vendor push SDKs that the push_plugin.jar asset carries (their services cannot
 * be reached here). It connects to no push server: it records in the shared preferences
 * "push_plugin" which SDK was started and with which ids, and nothing more.
 */
package com.hh.push;

import android.content.Context;

final class PushRecord {
    static void started(Context context, String sdk, String appId, String appKey, String apiKey,
                        long suspendTs, long repeat) {
        context.getSharedPreferences("push_plugin", Context.MODE_PRIVATE).edit()
                .putString("sdk", sdk)
                .putString("appId", appId)
                .putString("appKey", appKey)
                .putString("apiKey", apiKey)
                .putLong("suspendTs", suspendTs)
                .putLong("repeat", repeat)
                .commit();
    }
}
