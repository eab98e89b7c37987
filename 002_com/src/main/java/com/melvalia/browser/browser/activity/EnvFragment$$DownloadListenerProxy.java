/*
 * Bridges the Aria download scheduler to EnvFragment in the same way the activity proxy does. Each
 * overridden callback checks a per-event set of task keys and then calls the fragment's matching
 * onDownload method, which pushes the entity into the list adapter. setListener must run before
 * the first event, because each callback calls a method on obj. The eight callbacks are identical
 * except for the event key they read and the fragment method they call.
 */
package com.melvalia.browser.browser.activity;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class EnvFragment$$DownloadListenerProxy extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {
  /**
   * Assigned only in setListener through a cast, so any object that is not an EnvFragment throws
   * ClassCastException there.
   */
  private EnvFragment obj;

  /**
   * Event keys such as "taskRunning" map to the task keys that may pass. This class never fills
   * the map, so each get returns null and every event is forwarded for any task.
   */
  private Map<String, Set<String>> keyMapping = new HashMap();

  @Override
  public void onTaskStop(DownloadTask task) {
    Set<String> keys = keyMapping.get("taskStop");
    // When a set exists, a task whose getKey value is missing from it is skipped without notice.
    if (keys != null) {
      if (keys.contains(task.getKey())) {
        obj.onDownloadStop(task);
      }
    } else {
      obj.onDownloadStop(task);
    }
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    Set<String> keys = keyMapping.get("taskCancel");
    if (keys != null) {
      if (keys.contains(task.getKey())) {
        obj.onDownloadCancel(task);
      }
    } else {
      obj.onDownloadCancel(task);
    }
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    Set<String> keys = keyMapping.get("taskComplete");
    if (keys != null) {
      if (keys.contains(task.getKey())) {
        obj.onDownloadComplete(task);
      }
    } else {
      obj.onDownloadComplete(task);
    }
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    Set<String> keys = keyMapping.get("taskStart");
    if (keys != null) {
      if (keys.contains(task.getKey())) {
        obj.onDownloadStart(task);
      }
    } else {
      obj.onDownloadStart(task);
    }
  }

  @Override
  public void onPre(DownloadTask task) {
    // Uses the key "onPre" instead of the "task" prefix the other events use.
    Set<String> keys = keyMapping.get("onPre");
    if (keys != null) {
      if (keys.contains(task.getKey())) {
        obj.onDownloadPre(task);
      }
    } else {
      obj.onDownloadPre(task);
    }
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    Set<String> keys = keyMapping.get("taskResume");
    if (keys != null) {
      if (keys.contains(task.getKey())) {
        obj.onDownloadResume(task);
      }
    } else {
      obj.onDownloadResume(task);
    }
  }

  @Override
  public void onTaskFail(DownloadTask task) {
    Set<String> keys = keyMapping.get("taskFail");
    if (keys != null) {
      if (keys.contains(task.getKey())) {
        obj.onDownloadFail(task);
      }
    } else {
      obj.onDownloadFail(task);
    }
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    Set<String> keys = keyMapping.get("taskRunning");
    if (keys != null) {
      if (keys.contains(task.getKey())) {
        obj.onDownloadRunning(task);
      }
    } else {
      obj.onDownloadRunning(task);
    }
  }

  @Override
  public void setListener(Object obj) {
    this.obj = (EnvFragment) obj;
  }
}
