/*
 * Forwards each Aria scheduler event for download tasks to the matching onDownload method of a
 * SearchActivity. Every callback looks up a set of task keys under its own event name in
 * keyMapping. With no set for that name every task is forwarded; with a set, only tasks whose key
 * it contains are. setListener must supply the activity before the first event arrives, because
 * every callback dereferences it.
 */
package com.melvalia.browser.activity;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SearchActivity$$DownloadListenerProxy extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {
    /**
     * Maps an event name to the task keys let through for it. The names are "onPre" for onPre and
     * the callback name without "on" for the rest, such as "taskStart" for onTaskStart. A missing
     * name means no filtering for that event.
     */
    private Map<String, Set<String>> keyMapping = new HashMap<>();
    private SearchActivity activity;

    /**
     * Example: if keyMapping held "onPre" with the set {"k1"}, a task with key "k1" reaches
     * onDownloadPre and one with key "k2" is dropped; with no "onPre" entry both reach it.
     */
    @Override public void onPre(DownloadTask task) {
        Set<String> set = keyMapping.get("onPre");
        if (set != null) {
            if (set.contains(task.getKey())) {
                activity.onDownloadPre(task);
            }
        } else {
            activity.onDownloadPre(task);
        }
    }

    @Override public void onTaskResume(DownloadTask task) {
        Set<String> set = keyMapping.get("taskResume");
        if (set != null) {
            if (set.contains(task.getKey())) {
                activity.onDownloadResume(task);
            }
        } else {
            activity.onDownloadResume(task);
        }
    }

    @Override public void onTaskStart(DownloadTask task) {
        Set<String> set = keyMapping.get("taskStart");
        if (set != null) {
            if (set.contains(task.getKey())) {
                activity.onDownloadStart(task);
            }
        } else {
            activity.onDownloadStart(task);
        }
    }

    @Override public void onTaskStop(DownloadTask task) {
        Set<String> set = keyMapping.get("taskStop");
        if (set != null) {
            if (set.contains(task.getKey())) {
                activity.onDownloadStop(task);
            }
        } else {
            activity.onDownloadStop(task);
        }
    }

    @Override public void onTaskCancel(DownloadTask task) {
        Set<String> set = keyMapping.get("taskCancel");
        if (set != null) {
            if (set.contains(task.getKey())) {
                activity.onDownloadCancel(task);
            }
        } else {
            activity.onDownloadCancel(task);
        }
    }

    @Override public void onTaskComplete(DownloadTask task) {
        Set<String> set = keyMapping.get("taskComplete");
        if (set != null) {
            if (set.contains(task.getKey())) {
                activity.onDownloadComplete(task);
            }
        } else {
            activity.onDownloadComplete(task);
        }
    }

    @Override public void onTaskFail(DownloadTask task) {
        Set<String> set = keyMapping.get("taskFail");
        if (set != null) {
            if (set.contains(task.getKey())) {
                activity.onDownloadFail(task);
            }
        } else {
            activity.onDownloadFail(task);
        }
    }

   @Override public void onTaskRunning(DownloadTask task) {
        Set<String> set = keyMapping.get("taskRunning");
        if (set != null) {
            if (set.contains(task.getKey())) {
                activity.onDownloadRunning(task);
            }
        } else {
            activity.onDownloadRunning(task);
        }
    }


    /**
     * The object passed in must be a SearchActivity or the cast throws ClassCastException; it
     * replaces any activity set before.
     */
    @Override public void setListener(Object obj) {
        activity = (SearchActivity) obj;
    }
}
