/*
 * Forwards each download-scheduler event to the matching package-private callback on a
 * SearchContentFragment, filtering by task key. setListener stores the fragment. It must be called
 * before the first event, because every handler dereferences target. Each handler looks up a set
 * of task keys under its event name in keyMapping. When that name has no set, every task passes
 * through; when it has one, only tasks whose key the set contains pass through.
 */
package com.melvalia.browser.market.ui;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SearchContentFragment$$DownloadListenerProxy extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {
  private SearchContentFragment target;

  /**
   * Maps an event name to the task keys it accepts. A missing entry means no filtering for that
   * event. A present entry, even an empty set, limits forwarding to the keys it holds, so an empty
   * set blocks every task.
   */
  private Map<String, Set<String>> keyMapping = new HashMap<>();

  @Override
  public void onTaskStop(DownloadTask task) {
    Set<String> mapping = keyMapping.get("taskStop");
    if (mapping != null) {
    if (mapping.contains(task.getKey())) {
      target.onTaskStop(task);
    }
    }else {
      target.onTaskStop(task);
     }
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    Set<String> mapping = keyMapping.get("taskCancel");
    if (mapping != null) {
    if (mapping.contains(task.getKey())) {
      target.onTaskCancel(task);
    }
    }else {
      target.onTaskCancel(task);
     }
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    Set<String> mapping = keyMapping.get("taskComplete");
    if (mapping != null) {
    if (mapping.contains(task.getKey())) {
      target.onTaskComplete(task);
    }
    }else {
      target.onTaskComplete(task);
     }
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    Set<String> mapping = keyMapping.get("taskStart");
    if (mapping != null) {
    if (mapping.contains(task.getKey())) {
      target.onTaskStart(task);
    }
    }else {
      target.onTaskStart(task);
     }
  }

  /**
   * This handler looks up "onPre", not a "task"-prefixed name like the others, and calls the
   * fragment's onTaskPre.
   */
  @Override
  public void onPre(DownloadTask task) {
    Set<String> mapping = keyMapping.get("onPre");
    if (mapping != null) {
    if (mapping.contains(task.getKey())) {
      target.onTaskPre(task);
    }
    }else {
      target.onTaskPre(task);
     }
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    Set<String> mapping = keyMapping.get("taskResume");
    if (mapping != null) {
    if (mapping.contains(task.getKey())) {
      target.onTaskResume(task);
    }
    }else {
      target.onTaskResume(task);
     }
  }

  @Override
  public void onTaskFail(DownloadTask task) {
    Set<String> mapping = keyMapping.get("taskFail");
    if (mapping != null) {
    if (mapping.contains(task.getKey())) {
      target.onTaskFail(task);
    }
    }else {
      target.onTaskFail(task);
     }
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    Set<String> mapping = keyMapping.get("taskRunning");
    if (mapping != null) {
    if (mapping.contains(task.getKey())) {
      target.onTaskRunning(task);
    }
    }else {
      target.onTaskRunning(task);
     }
  }

  /**
   * The cast throws ClassCastException unless the object is a SearchContentFragment.
   */
  @Override
  public void setListener(Object object) {
    this.target = (SearchContentFragment) object;
  }
}
