/*
 * Fetches URL replacement settings from a remote API and repeats the fetch every 30 minutes. Each
 * start first schedules the next start with AlarmManager. It then requests the data through
 * RemoteApi and asks UrlReplaceManager to load its rules. A successful response is stored in
 * SettingsStore under the response's command name. Each start sets a new one-shot alarm that
 * starts the service again, so the cycle continues until the alarm is cancelled or the device
 * restarts.
 */
package com.melvalia.browser.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.util.Log;

import com.anthonycr.a.r;
import com.anthonycr.a.u;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.storage.SettingsStore;
import com.melvalia.browser.network.RemoteApi;
import com.melvalia.browser.url.UrlReplaceManager;
import com.melvalia.browser.utils.Logger2;
import com.hh.network.ApiResponse;
import com.hh.network.ResponseSubscriber;

import okio.ByteString;

public class SettingService extends Service {

    public static final String TAG = SettingService.class.getSimpleName();

    /**
     * 1000 ms × 60 × 30 = 1,800,000 ms, which is 30 minutes between runs.
     */
    private static long INTERVAL_MS = 1000 * 60 * 30;

    private RemoteApi client;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingService.class);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        client = new RemoteApi();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The next alarm is set before the request, so a request that throws still leaves the
        // cycle running.
        scheduleAlarm();
    try {
        client.getWebUrlReplace(new ResponseHandler());
        UrlReplaceManager.getInstance().loadRules();
    } catch (Exception e) {
        // START_STICKY is returned on both paths, which asks the system to recreate the service if
        // it is killed.
        return Service.START_STICKY;
    }
        return Service.START_STICKY;
    }



    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void scheduleAlarm() {
        Context context = BrowserApp.getAppContext();
        Intent intent = new Intent();
        intent.setClassName(context, SettingService.class.getName());

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_CANCEL_CURRENT cancels any earlier pending intent for this service before the new
        // one is created.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        // ELAPSED_REALTIME counts time since boot, including sleep, but does not wake the device.
        // The alarm fires at the first wake-up after 30 minutes.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime()
                + INTERVAL_MS, pendingIntent);
    }


    /**
     * Receives the result of getWebUrlReplace. On network or business errors it only logs and
     * saves nothing.
     */
    class ResponseHandler extends ResponseSubscriber {

        @Override
        public void onNetError(ApiResponse.NetError error) {
            Logger2.debug(TAG, "onNetError"+error.message);
        }

        @Override
        public void onBusiError(ByteString content, String message, int code) {
            Logger2.debug(TAG, "onBusiError"+message);
        }

        @Override
        public void onSuc(ByteString content, String command) {
            try {
                // The raw response bytes are saved under the command name. The outcome reaches the
                // listener below, where it is cast to Boolean and logged.
                SettingsStore.INSTANCE.getValue().saveBlob(command, content.toByteArray())
                        .a(r.e())
                        .a(new u() {
                            @Override
                            public void onItem(@Nullable Object o) {
                                handleResult((Boolean) o);
                            }

                            public void handleResult(@Nullable Boolean item) {
                                super.onItem(item);
                                Log.d(TAG, "suc" + item);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
