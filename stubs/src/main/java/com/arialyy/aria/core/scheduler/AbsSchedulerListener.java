/*
 * Stand-in for the Aria download library: the scheduler listener that the generated
 * $$DownloadListenerProxy classes extend. Every event is a no-op until overridden; the stand-in's
 * DownloadReceiver calls them on the main looper.
 */
package com.arialyy.aria.core.scheduler;

public abstract class AbsSchedulerListener<TASK, ENTITY> {

    public void onPre(TASK task) {
    }

    public void onTaskResume(TASK task) {
    }

    public void onTaskStart(TASK task) {
    }

    public void onTaskStop(TASK task) {
    }

    public void onTaskCancel(TASK task) {
    }

    public void onTaskComplete(TASK task) {
    }

    public void onTaskFail(TASK task) {
    }

    public void onTaskRunning(TASK task) {
    }

    /**
     * The object the proxy forwards to (the one given to Aria.download(..).register()).
     */
    public void setListener(Object obj) {
    }
}
