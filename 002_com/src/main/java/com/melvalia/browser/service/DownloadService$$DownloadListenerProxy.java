/*
 * Forwards Aria scheduler events for download tasks to a DownloadService. Each of the four
 * callbacks looks up a key filter by event name and calls the matching service method. The service
 * is set only through setListener, so that call must come before any event arrives, or the
 * callbacks throw on a null service.
 */
package com.melvalia.browser.service;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class DownloadService$$DownloadListenerProxy
  extends AbsSchedulerListener<DownloadTask, AbsNormalEntity>
{
  private DownloadService service;
  /**
   * Maps an event name such as "taskComplete" to the task keys allowed through. When an event has
   * no entry, every task is forwarded.
   */
  private Map<String, Set<String>> keyMapping = new HashMap();
  
  @Override
  public void onTaskComplete(DownloadTask task)
  {
    Set<String> keys = keyMapping.get("taskComplete");
    if (keys != null)
    {
      if (keys.contains(task.getKey())) {
        service.onDownloadComplete(task);
      }
    }
    else {
      service.onDownloadComplete(task);
    }
  }
  
  @Override
  public void onTaskStart(DownloadTask task)
  {
    Set<String> keys = keyMapping.get("taskStart");
    if (keys != null)
    {
      if (keys.contains(task.getKey())) {
        service.onDownloadStart(task);
      }
    }
    else {
      service.onDownloadStart(task);
    }
  }
  
  @Override
  public void onTaskFail(DownloadTask task)
  {
    Set<String> keys = keyMapping.get("taskFail");
    if (keys != null)
    {
      if (keys.contains(task.getKey())) {
        service.onDownloadFail(task);
      }
    }
    else {
      service.onDownloadFail(task);
    }
  }
  
  @Override
  public void onTaskRunning(DownloadTask task)
  {
    // The running event is looked up under "running" rather than "taskRunning", so a filter for it
    // must be stored under that name.
    Set<String> keys = keyMapping.get("running");
    if (keys != null)
    {
      if (keys.contains(task.getKey())) {
        service.onDownloadRunning(task);
      }
    }
    else {
      service.onDownloadRunning(task);
    }
  }
  
  @Override
  public void setListener(Object obj)
  {
    service = ((DownloadService)obj);
  }
}
