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
  private Map<String, Set<String>> keyMapping = new HashMap();
  
  @Override
  public void onTaskComplete(DownloadTask paramDownloadTask)
  {
    Set localSet = (Set)keyMapping.get("taskComplete");
    if (localSet != null)
    {
      if (localSet.contains(paramDownloadTask.getKey())) {
        service.onDownloadComplete(paramDownloadTask);
      }
    }
    else {
      service.onDownloadComplete(paramDownloadTask);
    }
  }
  
  @Override
  public void onTaskStart(DownloadTask paramDownloadTask)
  {
    Set localSet = (Set)keyMapping.get("taskStart");
    if (localSet != null)
    {
      if (localSet.contains(paramDownloadTask.getKey())) {
        service.onDownloadStart(paramDownloadTask);
      }
    }
    else {
      service.onDownloadStart(paramDownloadTask);
    }
  }
  
  @Override
  public void onTaskFail(DownloadTask paramDownloadTask)
  {
    Set localSet = (Set)keyMapping.get("taskFail");
    if (localSet != null)
    {
      if (localSet.contains(paramDownloadTask.getKey())) {
        service.onDownloadFail(paramDownloadTask);
      }
    }
    else {
      service.onDownloadFail(paramDownloadTask);
    }
  }
  
  @Override
  public void onTaskRunning(DownloadTask paramDownloadTask)
  {
    Set localSet = (Set)keyMapping.get("running");
    if (localSet != null)
    {
      if (localSet.contains(paramDownloadTask.getKey())) {
        service.onDownloadRunning(paramDownloadTask);
      }
    }
    else {
      service.onDownloadRunning(paramDownloadTask);
    }
  }
  
  @Override
  public void setListener(Object paramObject)
  {
    service = ((DownloadService)paramObject);
  }
}
