/*
 * Forwards Aria download scheduler events to an AppSimilarFragment, one event method to the
 * matching fragment method. Each event looks up its own entry in keyMapping. With no set for that
 * event, every task is forwarded. With a set, only tasks whose key is in it are forwarded.
 * setListener must be called before any event arrives.
 */
package com.melvalia.browser.market.ui.appdetail;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AppSimilarFragment$$DownloadListenerProxy extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {
  /**
   * The fragment that receives the events. It stays null until setListener runs.
   */
  private AppSimilarFragment obj;

  /**
   * Event name to allowed task keys. A missing entry means no filtering for that event.
   */
  private Map<String, Set<String>> keyMapping = new HashMap<>();

  @Override
  public void onTaskStop(DownloadTask task) {
    // The same lookup-then-forward pattern repeats in every event method below, each under its own
    // event name.
    Set<String> keySet = keyMapping.get("taskStop");
    if (keySet != null) {
      if (keySet.contains(task.getKey())) {
        obj.onTaskStop(task);
      }
    } else {
      obj.onTaskStop(task);
    }
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    Set<String> keySet = keyMapping.get("taskCancel");
    if (keySet != null) {
      if (keySet.contains(task.getKey())) {
        obj.onTaskCancel(task);
      }
    } else {
      obj.onTaskCancel(task);
    }
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    Set<String> keySet = keyMapping.get("taskComplete");
    if (keySet != null) {
      if (keySet.contains(task.getKey())) {
        obj.onTaskComplete(task);
      }
    } else {
      obj.onTaskComplete(task);
    }
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    Set<String> keySet = keyMapping.get("taskStart");
    if (keySet != null) {
      if (keySet.contains(task.getKey())) {
        obj.onTaskStart(task);
      }
    } else {
      obj.onTaskStart(task);
    }
  }

  @Override
  public void onPre(DownloadTask task) {
    // The pre-start event is filtered under the "onPre" key and delivered to the fragment's
    // onTaskWait method.
    Set<String> keySet = keyMapping.get("onPre");
    if (keySet != null) {
      if (keySet.contains(task.getKey())) {
        obj.onTaskWait(task);
      }
    } else {
      obj.onTaskWait(task);
    }
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    Set<String> keySet = keyMapping.get("taskResume");
    if (keySet != null) {
      if (keySet.contains(task.getKey())) {
        obj.onTaskResume(task);
      }
    } else {
      obj.onTaskResume(task);
    }
  }

  @Override
  public void onTaskFail(DownloadTask task) {
    Set<String> keySet = keyMapping.get("taskFail");
    if (keySet != null) {
      if (keySet.contains(task.getKey())) {
        obj.onTaskFail(task);
      }
    } else {
      obj.onTaskFail(task);
    }
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    Set<String> keySet = keyMapping.get("taskRunning");
    if (keySet != null) {
      if (keySet.contains(task.getKey())) {
        obj.onTaskRunning(task);
      }
    } else {
      obj.onTaskRunning(task);
    }
  }

  @Override
  public void setListener(Object obj) {
    // Casts to AppSimilarFragment, so any other object throws ClassCastException.
    this.obj = (AppSimilarFragment) obj;
  }
}
