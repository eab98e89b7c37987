/*
 * Stand-in for the Aria download library's DownloadEntity: one download (its URL is the key),
 * kept in the stand-in's persistent list (EntityStore).
 * States as the callers read them: 0 fail, 1 complete, 2 stop, 3 wait, 4 running, 7 cancel.
 */
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.inf.AbsNormalEntity;

import java.util.Locale;

public class DownloadEntity extends AbsNormalEntity {

    String url;
    String downloadPath;
    volatile long fileSize;
    volatile long currentProgress;
    volatile long speed;
    volatile int state = 3;
    String str;

    DownloadEntity(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The key of the download: its URL.
     */
    public String getKey() {
        return url;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getCurrentProgress() {
        return currentProgress;
    }

    public long getFileSize() {
        return fileSize;
    }

    /**
     * Bytes per second over the last progress interval.
     */
    public long getSpeed() {
        return speed;
    }

    public String getConvertSpeed() {
        if (speed < 1024) {
            return speed + "b/s";
        }
        if (speed < 1024 * 1024) {
            return String.format(Locale.US, "%.1fkb/s", speed / 1024f);
        }
        return String.format(Locale.US, "%.1fmb/s", speed / (1024f * 1024f));
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public boolean isComplete() {
        return state == 1;
    }

    /**
     * The extend field (set through DownloadTarget.setExtendField).
     */
    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    @Override
    public String toString() {
        return "DownloadEntity{url='" + url + "', downloadPath='" + downloadPath + "', state=" + state
                + ", currentProgress=" + currentProgress + ", fileSize=" + fileSize + ", str='" + str + "'}";
    }
}
