/*
 * Forwards download-task callbacks to the matching TopNewFragment handler, filtering them by task
 * key when a key set exists. setListener must run before any callback, because every callback
 * calls a method on the stored fragment. Each callback looks up its own event name in keyMapping.
 * If that name has no set, the task is passed on unconditionally. If it has one, only tasks whose
 * getKey() is in the set are passed on.
 */
package com.melvalia.browser.market.ui;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final  class TopNewFragment$$DownloadListenerProxy extends AbsSchedulerListener<DownloadTask, AbsNormalEntity>{
    /**
     * Receiver of every forwarded callback. It is null until setListener runs.
     */
    private TopNewFragment obj;
    /**
     * Maps an event name to the task keys that callback accepts. A missing entry means that
     * callback is not filtered.
     */
    private Map<String, Set<String>> keyMapping = new HashMap<>();

    @Override public void onTaskStop(DownloadTask task) {
        Set<String> keys = keyMapping.get("taskStop");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                obj.onTaskStopUi(task);
            }
        } else {
            obj.onTaskStopUi(task);
        }

    }


    @Override public void onTaskCancel(DownloadTask task) {
        Set<String> keys = keyMapping.get("taskCancel");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                obj.onTaskCancelUi(task);
            }
        } else {
            obj.onTaskCancelUi(task);
        }

    }


    @Override public void onTaskComplete(DownloadTask task) {
        Set<String> keys = keyMapping.get("taskComplete");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                obj.onTaskCompleteUi(task);
            }
        } else {
            obj.onTaskCompleteUi(task);
        }

    }


    @Override public void onTaskStart(DownloadTask task) {
        Set<String> keys = keyMapping.get("taskStart");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                obj.onTaskStartUi(task);
            }
        } else {
            obj.onTaskStartUi(task);
        }

    }


    /**
     * Unlike the others, this looks up "onPre" and forwards to onTaskPre rather than to an ...Ui
     * method.
     */
    @Override public void onPre(DownloadTask task) {
        Set<String> keys = keyMapping.get("onPre");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                obj.onTaskPre(task);
            }
        } else {
            obj.onTaskPre(task);
        }

    }


    @Override public void onTaskFail(DownloadTask task) {
        Set<String> keys = keyMapping.get("taskFail");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                obj.onTaskFailUi(task);
            }
        } else {
            obj.onTaskFailUi(task);
        }

    }


    @Override public void onTaskRunning(DownloadTask task) {
        Set<String> keys = keyMapping.get("taskRunning");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                obj.onTaskRunningUi(task);
            }
        } else {
            obj.onTaskRunningUi(task);
        }

    }


    /**
     * The cast means passing anything other than a TopNewFragment throws ClassCastException here,
     * not on a later callback.
     */
    @Override public void setListener(Object obj) {
        this.obj = (TopNewFragment) obj;
    }
}
