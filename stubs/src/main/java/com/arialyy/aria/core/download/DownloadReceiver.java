/*
 * Stand-in for the Aria download library's DownloadReceiver: what Aria.download(obj) returns.
 * register() looks obj's class up in the generated ProxyClassCounter, creates its
 * $$DownloadListenerProxy and hands it the task events on the main looper until unRegister()
 * (or until obj, an Activity, is destroyed).
 */
package com.arialyy.aria.core.download;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.arialyy.aria.ProxyClassCounter;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DownloadReceiver {

    private static final String TAG = "DownloadReceiver";

    static final int PRE = 0;
    static final int START = 1;
    static final int RESUME = 2;
    static final int RUNNING = 3;
    static final int STOP = 4;
    static final int CANCEL = 5;
    static final int COMPLETE = 6;
    static final int FAIL = 7;

    private static final Map<Object, AbsSchedulerListener<DownloadTask, AbsNormalEntity>> listeners =
            new LinkedHashMap<>();

    private final Object obj;

    public DownloadReceiver(Object obj) {
        this.obj = obj;
        Context context = contextOf(obj);
        if (context != null && EntityStore.attach(context)) {
            // listeners registered under another application are gone with it
            synchronized (listeners) {
                listeners.clear();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void register() {
        String name = obj.getClass().getName();
        Set<String> counter = new ProxyClassCounter().getDownloadCounter();
        if (counter == null || !counter.contains(name)) {
            Log.w(TAG, name + " has no download listener proxy");
            return;
        }
        try {
            Class<?> proxyClass = Class.forName(name + "$$DownloadListenerProxy", true,
                    obj.getClass().getClassLoader());
            AbsSchedulerListener<DownloadTask, AbsNormalEntity> proxy =
                    (AbsSchedulerListener<DownloadTask, AbsNormalEntity>) proxyClass.newInstance();
            proxy.setListener(obj);
            synchronized (listeners) {
                listeners.put(obj, proxy);
            }
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "cannot create the listener proxy of " + name, e);
        }
    }

    public void unRegister() {
        synchronized (listeners) {
            listeners.remove(obj);
        }
    }

    public DownloadTarget load(String url) {
        return new DownloadTarget(url, false);
    }

    /**
     * @param refresh true to download the file anew instead of resuming it
     */
    public DownloadTarget load(String url, boolean refresh) {
        return new DownloadTarget(url, refresh);
    }

    /**
     * Every stored download, in the order they were first started.
     */
    public List<DownloadEntity> getTaskList() {
        return EntityStore.list();
    }

    /**
     * The stored download of url, or null.
     */
    public DownloadEntity getDownloadEntity(String url) {
        return EntityStore.get(url);
    }

    static void post(final int event, final DownloadTask task) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliver(event, task);
            }
        });
    }

    private static void deliver(int event, DownloadTask task) {
        List<Map.Entry<Object, AbsSchedulerListener<DownloadTask, AbsNormalEntity>>> snapshot;
        synchronized (listeners) {
            snapshot = new ArrayList<>(listeners.entrySet());
        }
        for (Map.Entry<Object, AbsSchedulerListener<DownloadTask, AbsNormalEntity>> entry : snapshot) {
            if (entry.getKey() instanceof Activity && ((Activity) entry.getKey()).isDestroyed()) {
                synchronized (listeners) {
                    listeners.remove(entry.getKey());
                }
                continue;
            }
            AbsSchedulerListener<DownloadTask, AbsNormalEntity> listener = entry.getValue();
            switch (event) {
                case PRE:
                    listener.onPre(task);
                    break;
                case START:
                    listener.onTaskStart(task);
                    break;
                case RESUME:
                    listener.onTaskResume(task);
                    break;
                case RUNNING:
                    listener.onTaskRunning(task);
                    break;
                case STOP:
                    listener.onTaskStop(task);
                    break;
                case CANCEL:
                    listener.onTaskCancel(task);
                    break;
                case COMPLETE:
                    listener.onTaskComplete(task);
                    break;
                default:
                    listener.onTaskFail(task);
                    break;
            }
        }
    }

    private static Context contextOf(Object obj) {
        if (obj instanceof Context) {
            return (Context) obj;
        }
        if (obj instanceof View) {
            return ((View) obj).getContext();
        }
        if (obj instanceof android.support.v4.app.Fragment) {
            return ((android.support.v4.app.Fragment) obj).getContext();
        }
        if (obj instanceof android.app.Fragment) {
            return ((android.app.Fragment) obj).getActivity();
        }
        return null;
    }
}
