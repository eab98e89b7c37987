/*
 * Stand-in for the Schedulers of the reactive library com.anthonycr.a (no registry serves it):
 * b() a new single background thread, c() the network threads, d() the main looper,
 * e() the shared worker (io) threads.
 */
package com.anthonycr.a;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class r {

    private static final q WORKER = from(Executors.newCachedThreadPool(threads("worker")));
    private static final q NETWORK = from(Executors.newCachedThreadPool(threads("network")));
    private static final q MAIN = new q() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void a(@NonNull Runnable runnable) {
            handler.post(runnable);
        }
    };

    private r() {
    }

    /** A new scheduler with one background thread of its own. */
    @NonNull
    public static q b() {
        return from(Executors.newSingleThreadExecutor(threads("single")));
    }

    /** The threads for network requests. */
    @NonNull
    public static q c() {
        return NETWORK;
    }

    /** The main thread (the main looper). */
    @NonNull
    public static q d() {
        return MAIN;
    }

    /** The shared worker threads for disk and other blocking work. */
    @NonNull
    public static q e() {
        return WORKER;
    }

    private static q from(final Executor executor) {
        return new q() {
            @Override
            public void a(@NonNull Runnable runnable) {
                executor.execute(runnable);
            }
        };
    }

    private static ThreadFactory threads(final String name) {
        return new ThreadFactory() {
            @Override
            public Thread newThread(@NonNull Runnable runnable) {
                Thread thread = new Thread(runnable, "scheduler-" + name);
                thread.setDaemon(true);
                return thread;
            }
        };
    }
}
