/*
 * Forwards Aria download scheduler callbacks for one AppDownloadInfoActivity to its matching
 * onDownload* methods. setListener must run first, since every callback dereferences the stored
 * activity. Each callback looks up its own name in keyMapping and forwards the task only if no set
 * is registered, or if the set holds the task's key. Nothing in this class fills keyMapping, so as
 * shown every task is forwarded.
 */
package com.melvalia.browser.market.ui;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** A ListenerProxy for arrialyy_downloader_lib */
public final class AppDownloadInfoActivity$$DownloadListenerProxy
    extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {
  /**
   * Set only by setListener, so any callback that arrives before it would hit a null reference.
   */
  private AppDownloadInfoActivity activity;

  /**
   * Callback name to allowed task keys. A missing entry lets every task through, while an empty
   * set blocks every task. Names are "onPre" for the first callback and "task..." for the rest.
   */
  private Map<String, Set<String>> keyMapping = new HashMap<>();

  /**
   * The cast throws ClassCastException when given anything other than an AppDownloadInfoActivity.
   */
  @Override
  public void setListener(Object obj) {
    activity = (AppDownloadInfoActivity) obj;
  }

  /**
   * Same filter as every callback below: with {"url1"} registered under "onPre", a task keyed
   * "url2" is dropped and "url1" is forwarded.
   */
  @Override
  public void onPre(DownloadTask task) {
    Set<String> key = keyMapping.get("onPre");
    if (key != null) {
      if (key.contains(task.getKey())) {
        activity.onDownloadPre(task);
      }
    } else {
      activity.onDownloadPre(task);
    }
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    Set<String> key = keyMapping.get("taskStart");
    if (key != null) {
      if (key.contains(task.getKey())) {
        activity.onDownloadStart(task);
      }
    } else {
      activity.onDownloadStart(task);
    }
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    Set<String> key = keyMapping.get("taskResume");
    if (key != null) {
      if (key.contains(task.getKey())) {
        activity.onDownloadResume(task);
      }
    } else {
      activity.onDownloadResume(task);
    }
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    Set<String> key = keyMapping.get("taskStop");
    if (key != null) {
      if (key.contains(task.getKey())) {
        activity.onDownloadStop(task);
      }
    } else {
      activity.onDownloadStop(task);
    }
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    Set<String> key = keyMapping.get("taskCancel");
    if (key != null) {
      if (key.contains(task.getKey())) {
        activity.onDownloadCancel(task);
      }
    } else {
      activity.onDownloadCancel(task);
    }
  }

  @Override
  public void onTaskFail(DownloadTask task) {
    Set<String> key = keyMapping.get("taskFail");
    if (key != null) {
      if (key.contains(task.getKey())) {
        activity.onDownloadFail(task);
      }
    } else {
      activity.onDownloadFail(task);
    }
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    Set<String> key = keyMapping.get("taskComplete");
    if (key != null) {
      if (key.contains(task.getKey())) {
        activity.onDownloadComplete(task);
      }
    } else {
      activity.onDownloadComplete(task);
    }
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    Set<String> key = keyMapping.get("taskRunning");
    if (key != null) {
      if (key.contains(task.getKey())) {
        activity.onDownloadRunning(task);
      }
    } else {
      activity.onDownloadRunning(task);
    }
  }
}
