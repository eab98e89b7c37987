/*
 * Stand-in for the Aria download library's entry point (the library itself is not served).
 * Written from this project's callers: Aria.download(obj) hands out the download receiver.
 */
package com.arialyy.aria.core;

import com.arialyy.aria.core.download.DownloadReceiver;

public final class Aria {

    private Aria() {
    }

    /**
     * The receiver for downloads of obj (an Activity, Fragment, Service, View or Context).
     */
    public static DownloadReceiver download(Object obj) {
        return new DownloadReceiver(obj);
    }
}
