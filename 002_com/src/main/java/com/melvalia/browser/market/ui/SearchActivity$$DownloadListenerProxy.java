/*
 * Forwards download-scheduler events to a SearchActivity, filtering each event by task key. Each
 * callback looks up a set of task keys under a fixed event name in keyMapping. If there is no set
 * for that event, the event goes straight to the activity's matching onDownload method; otherwise
 * only tasks whose key is in the set are forwarded. setListener must run before any event arrives.
 * Nothing in this class adds entries to keyMapping, so every lookup as shown returns null and
 * every event passes through.
 */
package com.melvalia.browser.market.ui;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SearchActivity$$DownloadListenerProxy
    extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {
  /**
   * Set by setListener; every callback dereferences it, so it must be set before the scheduler
   * delivers any event.
   */
  private SearchActivity activity;

  /**
   * Maps an event name such as "taskStop" or "onPre" to the task keys that event may reach; an
   * absent entry means no filter for that event.
   */
  private Map<String, Set<String>> keyMapping = new HashMap<>();

  @Override
  public void onTaskStop(DownloadTask task) {
    // Example: with keyMapping holding "taskStop" -> {"k1"}, a stop for task key "k1" is forwarded
    // and one for "k2" is dropped; with no "taskStop" entry, both are forwarded.
    Set<String> keySet = keyMapping.get("taskStop");
    if (keySet != null) {
      String targetName = task.getKey();
      if (keySet.contains(targetName)) {
        activity.onDownloadStop(task);
      }
    } else {
      activity.onDownloadStop(task);
    }
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    Set<String> keySet = keyMapping.get("taskCancel");
    if (keySet != null) {
      String targetName = task.getKey();
      if (keySet.contains(targetName)) {
        activity.onDownloadCancel(task);
      }
    } else {
      activity.onDownloadCancel(task);
    }
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    Set<String> keySet = keyMapping.get("taskComplete");
    if (keySet != null) {
      String targetName = task.getKey();
      if (keySet.contains(targetName)) {
        activity.onDownloadComplete(task);
      }
    } else {
      activity.onDownloadComplete(task);
    }
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    Set<String> keySet = keyMapping.get("taskStart");
    if (keySet != null) {
      String targetName = task.getKey();
      if (keySet.contains(targetName)) {
        activity.onDownloadStart(task);
      }
    } else {
      activity.onDownloadStart(task);
    }
  }

  @Override
  public void onPre(DownloadTask task) {
    // The lookup name here is "onPre", not a "task"-prefixed name like the other events use.
    Set<String> keySet = keyMapping.get("onPre");
    if (keySet != null) {
      String targetName = task.getKey();
      if (keySet.contains(targetName)) {
        activity.onDownloadPre(task);
      }
    } else {
      activity.onDownloadPre(task);
    }
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    Set<String> keySet = keyMapping.get("taskResume");
    if (keySet != null) {
      String targetName = task.getKey();
      if (keySet.contains(targetName)) {
        activity.onDownloadResume(task);
      }
    } else {
      activity.onDownloadResume(task);
    }
  }

  @Override
  public void onTaskFail(DownloadTask task) {
    Set<String> keySet = keyMapping.get("taskFail");
    if (keySet != null) {
      String targetName = task.getKey();
      if (keySet.contains(targetName)) {
        activity.onDownloadFail(task);
      }
    } else {
      activity.onDownloadFail(task);
    }
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    Set<String> keySet = keyMapping.get("taskRunning");
    if (keySet != null) {
      String targetName = task.getKey();
      if (keySet.contains(targetName)) {
        activity.onDownloadRunning(task);
      }
    } else {
      activity.onDownloadRunning(task);
    }
  }

  @Override
  public void setListener(Object obj) {
    // The cast throws ClassCastException for any object that is not a SearchActivity.
    activity = (SearchActivity) obj;
  }
}
