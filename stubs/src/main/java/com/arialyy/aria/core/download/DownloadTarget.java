/*
 * Stand-in for the Aria download library's DownloadTarget: what Aria.download(obj).load(url)
 * returns, to start, stop or cancel the download of that URL and to set its path and extend field.
 */
package com.arialyy.aria.core.download;

import android.util.Log;

import com.arialyy.aria.core.TaskManager;

import java.io.File;

public class DownloadTarget {

    private static final String TAG = "DownloadTarget";

    private final DownloadEntity entity;
    private final boolean refresh;

    DownloadTarget(String url, boolean refresh) {
        DownloadEntity stored = EntityStore.get(url);
        this.entity = stored != null ? stored : new DownloadEntity(url);
        this.refresh = refresh;
    }

    /**
     * The file the download is written to.
     */
    public DownloadTarget setDownloadPath(String downloadPath) {
        entity.downloadPath = downloadPath;
        return this;
    }

    public DownloadTarget setExtendField(String str) {
        entity.str = str;
        if (EntityStore.contains(entity)) {
            EntityStore.save();
        }
        return this;
    }

    /**
     * Queues the download, resuming from the bytes already on disk unless the target was loaded
     * with refresh or the entity is complete. Does nothing while a task of this URL is queued or
     * running.
     */
    public void start() {
        if (TaskManager.getInstance().getTask(entity.url) != null) {
            return;
        }
        if (entity.downloadPath == null) {
            Log.e(TAG, "no download path for " + entity.url);
            return;
        }
        if (refresh || entity.state == 1) {
            entity.currentProgress = 0;
        }
        entity.state = 3;
        entity.speed = 0;
        EntityStore.put(entity);
        DownloadTask task = new DownloadTask(entity);
        TaskManager.getInstance().addTask(entity.url, task);
        DownloadTask.EXECUTOR.execute(task.worker);
    }

    public void stop() {
        DownloadTask task = (DownloadTask) TaskManager.getInstance().getTask(entity.url);
        if (task != null) {
            task.stop();
        }
    }

    /**
     * Cancels the download and removes the entity and its file.
     */
    public void cancel() {
        DownloadTask task = (DownloadTask) TaskManager.getInstance().getTask(entity.url);
        if (task != null) {
            task.cancel();
        } else if (EntityStore.contains(entity)) {
            entity.state = 7;
            EntityStore.remove(entity);
            if (entity.downloadPath != null) {
                new File(entity.downloadPath).delete();
            }
            DownloadReceiver.post(DownloadReceiver.CANCEL, new DownloadTask(entity));
        }
    }
}
