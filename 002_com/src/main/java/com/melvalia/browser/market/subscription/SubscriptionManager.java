/*
 * Keeps Rx Subscriptions under ids of type T in a shared instance and cancels them in bulk.
 * unsubscribeAll walks the keys, unsubscribes each live entry and removes it through the iterator,
 * then clears the map.
 */
package com.melvalia.browser.market.subscription;

import rx.Subscription;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

/**
 * 管理订阅者。
 *
 * @param <T> Subscription ID 泛型
 */
public class SubscriptionManager<T> {
    private static SubscriptionManager instance = null;
    private Map<T, Subscription> subscriptions = new HashMap<>();

    public static SubscriptionManager getInstance() {
        if (instance == null) {
            synchronized (SubscriptionManager.class) {
                instance = new SubscriptionManager();
            }
        }
        return instance;
    }

    @Inject
    public SubscriptionManager() {
    }

    /**
     * Removal goes through the caller's iterator, so the map can shrink mid-walk without a
     * ConcurrentModificationException; missing or already cancelled entries stay until the final
     * clear.
     */
    public void unsubscribe2(T id, Iterator<T> iter) {
        if (subscriptions != null && subscriptions.get(id) != null && !subscriptions.get(id).isUnsubscribed()) {
            subscriptions.get(id).unsubscribe();
            iter.remove();
        }
    }

    public void unsubscribeAll() {
        Iterator<T> iter = subscriptions.keySet().iterator();
        while (iter.hasNext()) {
            T subsID = iter.next();
            unsubscribe2(subsID, iter);
        }
        subscriptions.clear();
    }
}
