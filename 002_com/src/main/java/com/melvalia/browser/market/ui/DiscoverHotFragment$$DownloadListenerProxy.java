/*
 * Passes download-scheduler events on to DiscoverHotFragment. Each of the eight task callbacks
 * looks up its event name in keyMapping and calls the fragment's matching onDownload* method. When
 * no key set is stored under that name, every task is passed on. When a set is stored, only tasks
 * whose getKey() is in it reach the fragment. setListener must have run before any callback
 * arrives, because every callback dereferences obj.
 */
package com.melvalia.browser.market.ui;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class DiscoverHotFragment$$DownloadListenerProxy extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {
  /**
   * Fragment that receives the events; null until setListener is called.
   */
  private DiscoverHotFragment obj;

  /**
   * Maps an event name to the task keys allowed for it. A missing entry means no filtering for
   * that event, while an empty set blocks every task.
   */
  private Map<String, Set<String>> keyMapping = new HashMap();

  @Override
  public void onTaskStop(DownloadTask task) {
    Set<String> key = keyMapping.get("taskStop");
    if (key != null) {
      if (key.contains(task.getKey())) {
        obj.onDownloadStop(task);
      }
    }else {
	    obj.onDownloadStop(task);
	}
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    Set<String> key = keyMapping.get("taskCancel");
    if (key != null) {
      if (key.contains(task.getKey())) {
        obj.onDownloadCancel(task);
      }
    }else {
  	  obj.onDownloadCancel(task);
  	}
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    Set<String> key = keyMapping.get("taskComplete");
    if (key != null) {
      if (key.contains(task.getKey())) {
        obj.onDownloadComplete(task);
      }
    }else {
	  obj.onDownloadComplete(task);
	}
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    Set<String> key = keyMapping.get("taskStart");
    if (key != null) {
      if (key.contains(task.getKey())) {
        obj.onDownloadStart(task);
      }
    }else {
	  obj.onDownloadStart(task);
	}
  }

  @Override
  public void onPre(DownloadTask task) {
    // This event is looked up as "onPre", without the "task" prefix the other callbacks use, so a
    // filter for it must be stored under exactly that name.
    Set<String> key = keyMapping.get("onPre");
    if (key != null) {
      if (key.contains(task.getKey())) {
        obj.onDownloadPre(task);
      }
    }else {
	  obj.onDownloadPre(task);
	}
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    Set<String> key = keyMapping.get("taskResume");
    if (key != null) {
      if (key.contains(task.getKey())) {
        obj.onDownloadResume(task);
      }
    }else {
	  obj.onDownloadResume(task);
	}
  }

  @Override
  public void onTaskFail(DownloadTask task) {
    Set<String> key = keyMapping.get("taskFail");
    if (key != null) {
      if (key.contains(task.getKey())) {
        obj.onDownloadFail(task);
      }
    }else {
	  obj.onDownloadFail(task);
	}
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    Set<String> key = keyMapping.get("taskRunning");
    if (key != null) {
      if (key.contains(task.getKey())) {
        obj.onDownloadRunning(task);
      }
    }else {
	  obj.onDownloadRunning(task);
	}
  }

  /**
   * The registered object is cast, so anything other than a DiscoverHotFragment throws
   * ClassCastException here.
   */
  @Override
  public void setListener(Object obj) {
    this.obj = (DiscoverHotFragment) obj;
  }
}
