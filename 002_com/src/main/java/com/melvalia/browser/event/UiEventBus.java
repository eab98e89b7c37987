/*
 * Process-wide publish/subscribe bus for Android Messages: handlers register under a what code,
 * are held only through weak references, and receive every Message whose what matches. The per-key
 * lists are guarded by synchronizing on the map, and dispatch copies a list under that lock before
 * calling handlers outside it.
 */
package com.melvalia.browser.event;

import android.os.Message;

import com.melvalia.browser.ui.event.UIEventHandler;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class UiEventBus implements MessageReceiver {
    /**
     * Lazily set by getInstance; the public constructor can still create separate buses.
     */
    public static UiEventBus instance = null;
    public ConcurrentHashMap<Integer, List<WeakReference<UIEventHandler>>> listenersByWhat = null;
    /**
     * Receives each WeakReference once its handler is collected, so register can prune it.
     */
    protected ReferenceQueue<UIEventHandler> referenceQueue = null;

    public UiEventBus(){
        listenersByWhat = new ConcurrentHashMap<Integer, List<WeakReference<UIEventHandler>>>();
        referenceQueue = new ReferenceQueue<UIEventHandler>();
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one bus.
     */
    public static synchronized UiEventBus getInstance() {
        if(instance == null) {
            instance = new UiEventBus();
        }
        return instance;
    }


    /**
     * Null listeners are ignored; the same object registered twice under one key keeps a single
     * entry, because the check compares by identity.
     */
    public void register(int key, UIEventHandler listener) {
        if (listener == null) return;

        synchronized (this.listenersByWhat) {
            List<WeakReference<UIEventHandler>> listeners = listenersByWhat.get(Integer.valueOf(key));

            if(listeners != null) {
                WeakReference<UIEventHandler> pendingRemoval = null;
                while((pendingRemoval = (WeakReference<UIEventHandler>) referenceQueue.poll()) != null) {
                    // drop references whose handlers were garbage collected
                    listeners.remove(pendingRemoval);
                }
            }

            if(listeners == null) {
                listeners = new ArrayList<WeakReference<UIEventHandler>>();
                listenersByWhat.put(Integer.valueOf(key), listeners);
            }

            for(WeakReference<UIEventHandler> pl : listeners)
                if(pl.get() == listener) return; //if contains listeners return;


            listeners.add(new WeakReference<UIEventHandler>(listener, referenceQueue));
        }
    }

    public void attach(int key, UIEventHandler listener) {
        register(key, listener);
    }

    public void registerHandler(int key, UIEventHandler listener) {
        register(key, listener);
    }

    @Override
    public void onMessage(Message msg) {
        // Only codes 9001 through 9999 pass; for example, what 9000 or 10000 is dropped, while
        // dispatch itself applies no range.
        if(msg.what > 9000 && msg.what < 10000) {
            dispatch(msg);
        }
    }

    /**
     * Handlers run outside the lock on a snapshot, so one may register another handler during
     * dispatch; a reference whose handler is already gone is skipped.
     */
    public void dispatch(Message ev) {
        List<WeakReference<UIEventHandler>> listeners = listenersByWhat.get(Integer.valueOf(ev.what));
        if (listeners != null) {
            List<WeakReference<UIEventHandler>> listeners2send;
            synchronized (this.listenersByWhat) {
                listeners2send = new ArrayList<WeakReference<UIEventHandler>>(listeners);
            }
            if (listeners2send != null ) {
                for (WeakReference<UIEventHandler> listener : listeners2send) {
                    UIEventHandler l = listener.get();
                    if (l != null) {l.handleUIEvent(ev);}
                }
            }
        }
    }

}
