/*
 * Shows and updates status-bar download notifications through one lazily created instance.
 * showNotification creates a builder per id and keeps it in a map. The progress, completion and
 * cancel methods act only on ids already in that map, and they reuse the stored builder so its
 * title, icon and auto-cancel setting carry over. Nothing here removes ids from the map, so an id
 * stays known after cancellation.
 */
package com.melvalia.browser.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.melvalia.browser.BrowserApp;
import com.taoling.browser.R;

import java.util.HashMap;
import java.util.Locale;

public class NotificationHelper {

    private static NotificationHelper instance;

    private NotificationManager notificationManager;
    /**
     * Keyed by notification id; keeping the builder lets later calls change only text and progress
     * and then rebuild.
     */
    private HashMap<Integer, NotificationCompat.Builder> builders;

    private Context context;

	private NotificationHelper() {
        context = BrowserApp.getAppContext();
        builders = new HashMap<Integer, NotificationCompat.Builder>();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}

    /**
     * Synchronized so that concurrent first calls create a single instance.
     */
    public synchronized static NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }
        return instance;
    }

    public void showNotification(String title, String text, int nfID) {
        // A second call with an id already present does nothing, even when the title or text
        // differ.
        if (!builders.containsKey(nfID)) {
            NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_launcher);
            Notification notification = builder.build();
            notificationManager.notify(nfID, notification);
            builders.put(nfID, builder);
        }
    }


    public void updateProgress(String title, int progress, long total, int nfID) {
        updateProgress(title, progress, total, nfID, null);
    }

    /**
     * progress is a percentage drawn against a fixed maximum of 100, and the title gets it as a
     * prefix, such as 42% | name.
     */
    public void updateProgress(String title, int progress, long total, int nfID, PendingIntent pendingIntent) {
        if (builders.containsKey(nfID)) {
            builders.get(nfID).setContentText(formatProgress(progress, total));
            builders.get(nfID).setContentTitle(progress + "% | " + title);
            builders.get(nfID).setProgress(100, progress, false);
            if (pendingIntent != null) {
                builders.get(nfID).setContentIntent(pendingIntent);
            }
            Notification notification = builders.get(nfID).build();
            notificationManager.notify(nfID, notification);
        }
    }


    /**
     * Forces the bar full and the title to 100%, whatever progress was shown last.
     */
    public void showDownloadComplete(int nfID, PendingIntent pendingIntent) {
        if (builders.containsKey(nfID)) {
            builders.get(nfID).setContentText("已完成");
            if (pendingIntent != null) {
                builders.get(nfID).setContentIntent(pendingIntent);
            }
            builders.get(nfID).setSmallIcon(R.mipmap.ic_launcher);
            builders.get(nfID).setContentTitle(100 + "% | " + "文件下载");
            builders.get(nfID).setProgress(100, 100, false);
            Notification notification = builders.get(nfID).build();
            notificationManager.notify(nfID, notification);
        }
    }

    /**
     * Ids never shown through this helper are ignored.
     */
    public void cancelNotification(int nfID) {
        if (builders.containsKey(nfID)) {
            notificationManager.cancel(nfID);
        }
    }

    /**
     * Derives the amount done from the percentage, then picks a unit by total using decimal
     * thousands: MB from 1,000,000 up, Kb from 1,000 up, otherwise raw numbers. Example: progress
     * 40 of 2,500,000 gives cur 1,000,000 and the text 1.0/2.5 MB.
     */
    private String formatProgress(int progress, long total) {
        long cur = progress * total / 100;
        return total >= 1000 * 1000 ? (String.format(Locale.ENGLISH,"%.1f", cur / (1000.0f * 1000.0f)) +
                "/" + String.format(Locale.ENGLISH, "%.1f", total / (1000.0f * 1000.0f)) + " MB") :
                total >= 1000 ? (String.format(Locale.ENGLISH,"%.1f", cur / 1000.0f) +
                "/" + String.format(Locale.ENGLISH, "%.1f", total / 1000.0f) + " Kb") : (cur + "/" + total);
    }
}
