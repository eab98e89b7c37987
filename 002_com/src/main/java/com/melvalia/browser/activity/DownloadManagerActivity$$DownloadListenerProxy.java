/*
 * Forwards the download scheduler's task events to the matching handle methods of the download
 * manager screen. Each callback looks up a set of task keys stored under an event name in
 * keyMapping. If a set exists, only tasks whose key is in it are forwarded. If no set exists,
 * every task is forwarded. setListener must run before any event arrives, because each callback
 * calls obj without a null check.
 */
package com.melvalia.browser.activity;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 下载监听器代理类
 */
public final class DownloadManagerActivity$$DownloadListenerProxy
    extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {

  /**
   * Target that receives the forwarded events. It is assigned only by setListener.
   */
  private DownloadManagerActivity obj;

  /**
   * Maps an event name such as "taskStop" to the task keys that may reach the activity. Nothing in
   * this class adds entries, so each lookup returns null and every task passes through.
   */
  private Map<String, Set<String>> keyMapping = new HashMap<>();

  @Override
  public void onTaskStop(DownloadTask task) {
    // A null set means there is no filter for this event. An existing set that lacks the task's
    // key drops the event.
    Set<String> keys = keyMapping.get("taskStop");
    if (keys != null) {
      if (keys.contains(task.getKey())) {
       obj.handleTaskStop(task);
      }
    } else {
       obj.handleTaskStop(task);
    }
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    Set<String> keys = keyMapping.get("taskComplete");
    if (keys != null) {
      if (keys.contains(task.getKey())) {
       obj.handleTaskComplete(task);
      }
    } else {
       obj.handleTaskComplete(task);
    }
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    Set<String> keys = keyMapping.get("taskStart");
    if (keys != null) {
      if (keys.contains(task.getKey())) {
       obj.handleTaskStart(task);
      }
    } else {
       obj.handleTaskStart(task);
    }
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    Set<String> keys = keyMapping.get("taskResume");
    if (keys != null) {
      if (keys.contains(task.getKey())) {
       obj.handleTaskResume(task);
      }
    } else {
       obj.handleTaskResume(task);
    }
  }

  @Override
  public void onTaskFail(DownloadTask task) {
    Set<String> keys = keyMapping.get("taskFail");
    if (keys != null) {
      if (keys.contains(task.getKey())) {
       obj.handleTaskFail(task);
      }
    } else {
       obj.handleTaskFail(task);
    }
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    // This event's filter is stored under "running", not "taskRunning".
    Set<String> keys = keyMapping.get("running");
    if (keys != null) {
      if (keys.contains(task.getKey())) {
       obj.handleTaskRunning(task);
      }
    } else {
       obj.handleTaskRunning(task);
    }
  }

  @Override
  public void setListener(Object obj) {
    // The cast throws ClassCastException if the scheduler hands over any object other than this
    // activity.
    this.obj = (DownloadManagerActivity) obj;
  }
}
