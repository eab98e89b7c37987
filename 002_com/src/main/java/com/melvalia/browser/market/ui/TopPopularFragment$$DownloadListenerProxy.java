/*
 * Passes Aria download scheduler callbacks on to a TopPopularFragment's package-private handlers.
 * setListener must supply the fragment before any callback arrives. Each callback looks up
 * keyMapping under its event name: when a key set exists, only tasks whose key is in it are
 * forwarded; when none exists, every task is. keyMapping starts empty and nothing in this class
 * adds to it, so as written every task is forwarded.
 */
package com.melvalia.browser.market.ui;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TopPopularFragment$$DownloadListenerProxy extends AbsSchedulerListener<DownloadTask, AbsNormalEntity>{

    /**
     * Maps an event name such as taskStop to the task keys allowed through for that event.
     */
    private Map<String, Set<String>> keyMapping = new HashMap<>();

    /**
     * Null until setListener runs; every callback dereferences it.
     */
    private TopPopularFragment fragment;

    @Override public void onTaskStop(DownloadTask task) {


        Set<String> keys = keyMapping.get("taskStop");

           // No set means no filter. An empty set, by contrast, blocks every task for that event.
           if (keys != null) {

               if(keys.contains(task.getKey())) {
                    fragment.onTaskStop(task);
                }
           } else {
               fragment.onTaskStop(task);
            }
    
    }

    @Override public void onTaskCancel(DownloadTask task) {


        Set<String> keys = keyMapping.get("taskCancel");

           if (keys != null) {

               if(keys.contains(task.getKey())) {
                    fragment.onTaskCancel(task);
                }
           } else {
               fragment.onTaskCancel(task);
            }
    
    }

    @Override public void onTaskComplete(DownloadTask task) {


        Set<String> keys = keyMapping.get("taskComplete");

           if (keys != null) {

               if(keys.contains(task.getKey())) {
                    fragment.onTaskComplete(task);
                }
           } else {
               fragment.onTaskComplete(task);
            }
    
    }

    @Override public void onTaskStart(DownloadTask task) {


        Set<String> keys = keyMapping.get("taskStart");

           if (keys != null) {

               if(keys.contains(task.getKey())) {
                    fragment.onTaskStart(task);
                }
           } else {
               fragment.onTaskStart(task);
            }
    
    }

    @Override public void onPre(DownloadTask task) {


        // The key here is onPre, and it forwards to onPreTask rather than a method of the same
        // name.
        Set<String> keys = keyMapping.get("onPre");

           if (keys != null) {

               if(keys.contains(task.getKey())) {
                    fragment.onPreTask(task);
                }
           } else {
               fragment.onPreTask(task);
            }
    
    }

    @Override public void onTaskResume(DownloadTask task) {


        Set<String> keys = keyMapping.get("taskResume");

           if (keys != null) {

               if(keys.contains(task.getKey())) {
                    fragment.onTaskResume(task);
                }
           } else {
               fragment.onTaskResume(task);
            }
    
    }

    @Override public void onTaskFail(DownloadTask task) {


        Set<String> keys = keyMapping.get("taskFail");

           if (keys != null) {

               if(keys.contains(task.getKey())) {
                    fragment.onTaskFail(task);
                }
           } else {
               fragment.onTaskFail(task);
            }
    
    }

    @Override public void onTaskRunning(DownloadTask task) {


        Set<String> keys = keyMapping.get("taskRunning");

           if (keys != null) {

               if(keys.contains(task.getKey())) {
                    fragment.onTaskRunning(task);
                }
           } else {
               fragment.onTaskRunning(task);
            }
    
    }

    @Override public void setListener(Object obj) {
         // Any object other than a TopPopularFragment makes this cast throw ClassCastException.
         fragment = (TopPopularFragment) obj;
         
    }
  }
