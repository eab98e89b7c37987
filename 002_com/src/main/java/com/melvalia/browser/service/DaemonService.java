package com.melvalia.browser.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

/**
 * A started service that keeps the browser's process alive in the background: the system
 * restarts it (START_STICKY) after killing it. It binds to nothing and does no work of its own.
 */
public class DaemonService extends Service {

    public static void start(Context context) {
        Intent intent = new Intent(context, DaemonService.class);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return Service.START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
