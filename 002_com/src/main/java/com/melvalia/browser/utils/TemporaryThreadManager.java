/*
 * A lazily created, shared pool of seven scheduled threads. getInstance is synchronized, so only
 * one instance is built, and execute submits tasks and discards any submission error.
 */
package com.melvalia.browser.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class TemporaryThreadManager {

    public static TemporaryThreadManager instance;
    public ScheduledExecutorService executor;

    private TemporaryThreadManager() {
        try {
            // If creating the pool throws, a second attempt is made with a different thread name
            // prefix.
            executor = Executors.newScheduledThreadPool(7, new NamedThreadFactory("temporary"));
        } catch (Throwable t) {
            Logger2.error("TemporaryThreadManager", "Sam, new fixed thread pool failed: " + t.getMessage(), t);
            executor = Executors.newScheduledThreadPool(7, new NamedThreadFactory("temporary_exp"));
        }
    }

    public static synchronized TemporaryThreadManager getInstance() {
        if (instance == null) {
            instance = new TemporaryThreadManager();
        }
        return instance;
    }

    public void execute(Runnable command) {

        // submission failures are ignored
        try {
            // The returned Future is dropped, so an exception thrown by the task itself is not
            // reported.
            executor.submit(command);
        } catch (Throwable t) {
        }
    }

}
