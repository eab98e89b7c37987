/*
 * Stand-in for the Aria download library's DownloadTask: one running download of an entity over
 * HttpURLConnection, resumed with a Range header from the bytes already on disk. At most two
 * tasks run at once; the others wait (state 3). Its events reach the registered listeners on the
 * main looper through DownloadReceiver.
 */
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.TaskManager;
import com.arialyy.aria.core.inf.AbsTask;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class DownloadTask extends AbsTask {

    static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "aria-download");
            thread.setDaemon(true);
            return thread;
        }
    });

    /** Milliseconds between two onTaskRunning events (the first follows onTaskStart). */
    private static final long RUNNING_INTERVAL = 1000;
    private static final int TIMEOUT = 15000;

    private final DownloadEntity entity;
    private volatile boolean stopped;
    private volatile boolean cancelled;

    final Runnable worker = new Runnable() {
        @Override
        public void run() {
            download();
        }
    };

    DownloadTask(DownloadEntity entity) {
        this.entity = entity;
    }

    /** The download URL. */
    public String getKey() {
        return entity.url;
    }

    public DownloadEntity getDownloadEntity() {
        return entity;
    }

    public DownloadEntity getEntity() {
        return entity;
    }

    public String getDownloadPath() {
        return entity.downloadPath;
    }

    public int getPercent() {
        return entity.fileSize <= 0 ? 0 : (int) (entity.currentProgress * 100 / entity.fileSize);
    }

    void stop() {
        stopped = true;
    }

    void cancel() {
        cancelled = true;
    }

    private void download() {
        if (cancelled || stopped) {
            end();
            return;
        }
        entity.state = 4;
        DownloadReceiver.post(DownloadReceiver.PRE, this);
        HttpURLConnection conn = null;
        InputStream in = null;
        OutputStream out = null;
        boolean failed = false;
        try {
            File file = new File(entity.downloadPath);
            long start = entity.currentProgress > 0 && file.exists() ? file.length() : 0;
            conn = (HttpURLConnection) new URL(entity.url).openConnection();
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            if (start > 0) {
                conn.setRequestProperty("Range", "bytes=" + start + "-");
            }
            int code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                start = 0;
            } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("HTTP " + code + " for " + entity.url);
            }
            long length = parseLength(conn.getHeaderField("Content-Length"));
            entity.fileSize = length < 0 ? -1 : start + length;
            entity.currentProgress = start;
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            out = new FileOutputStream(file, start > 0);
            EntityStore.save();
            DownloadReceiver.post(start > 0 ? DownloadReceiver.RESUME : DownloadReceiver.START, this);
            // Aria's progress timer fires once as the task starts, then every interval
            DownloadReceiver.post(DownloadReceiver.RUNNING, this);

            in = conn.getInputStream();
            byte[] buffer = new byte[8192];
            long tickTime = System.currentTimeMillis();
            long tickBytes = entity.currentProgress;
            int n;
            while (!stopped && !cancelled && (n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                entity.currentProgress += n;
                long now = System.currentTimeMillis();
                if (now - tickTime >= RUNNING_INTERVAL) {
                    entity.speed = (entity.currentProgress - tickBytes) * 1000 / (now - tickTime);
                    tickTime = now;
                    tickBytes = entity.currentProgress;
                    EntityStore.save();
                    DownloadReceiver.post(DownloadReceiver.RUNNING, this);
                }
            }
            if (!stopped && !cancelled && entity.fileSize >= 0 && entity.currentProgress != entity.fileSize) {
                throw new IOException("connection closed at " + entity.currentProgress + " of " + entity.fileSize);
            }
        } catch (IOException e) {
            failed = true;
        } finally {
            close(in);
            close(out);
            if (conn != null) {
                conn.disconnect();
            }
        }
        if (failed && !cancelled && !stopped) {
            TaskManager.getInstance().removeTask(getKey());
            entity.state = 0;
            entity.speed = 0;
            EntityStore.save();
            DownloadReceiver.post(DownloadReceiver.FAIL, this);
        } else {
            end();
        }
    }

    /** Ends the task as cancelled, stopped or complete, in that order. */
    private void end() {
        TaskManager.getInstance().removeTask(getKey());
        entity.speed = 0;
        if (cancelled) {
            entity.state = 7;
            EntityStore.remove(entity);
            new File(entity.downloadPath).delete();
            DownloadReceiver.post(DownloadReceiver.CANCEL, this);
        } else if (stopped) {
            entity.state = 2;
            EntityStore.save();
            DownloadReceiver.post(DownloadReceiver.STOP, this);
        } else {
            if (entity.fileSize < 0) {
                entity.fileSize = entity.currentProgress;
            }
            entity.state = 1;
            EntityStore.save();
            DownloadReceiver.post(DownloadReceiver.COMPLETE, this);
        }
    }

    private static long parseLength(String value) {
        try {
            return value == null ? -1 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static void close(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
