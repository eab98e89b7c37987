/*
 * Stand-in for the Stream (observable) of the reactive library com.anthonycr.a (no registry serves
 * it). a(action) creates a stream, b() an empty one; a(q) picks the scheduler the action runs on
 * (the first one given counts), b(q) the scheduler the subscriber hears on; a(u) subscribes.
 * Without a scheduler the work or the delivery happens on the calling thread.
 */
package com.anthonycr.a;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class s<T> {

    @NonNull
    private final t<T> action;
    @Nullable
    private final q subscribeOn;
    @Nullable
    private final q observeOn;

    private s(@NonNull t<T> action, @Nullable q subscribeOn, @Nullable q observeOn) {
        this.action = action;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    @NonNull
    public static <T> s<T> a(@NonNull t<T> action) {
        return new s<>(action, null, null);
    }

    /** A stream that completes without items. */
    @NonNull
    public static <T> s<T> b() {
        return a(new t<T>() {
            @Override
            public void onSubscribe(@NonNull v<T> subscriber) {
                subscriber.a();
            }
        });
    }

    @NonNull
    public s<T> a(@NonNull q scheduler) {
        return new s<>(action, subscribeOn != null ? subscribeOn : scheduler, observeOn);
    }

    @NonNull
    public s<T> b(@NonNull q scheduler) {
        return new s<>(action, subscribeOn, scheduler);
    }

    public void a(@NonNull final u<T> subscriber) {
        final v<T> emitter = new v<T>() {
            private volatile boolean complete;

            @Override
            public void a(final T item) {
                if (!complete) {
                    deliver(new Runnable() {
                        @Override
                        public void run() {
                            subscriber.onItem(item);
                        }
                    });
                }
            }

            @Override
            public void a() {
                if (!complete) {
                    complete = true;
                    deliver(new Runnable() {
                        @Override
                        public void run() {
                            subscriber.onComplete();
                        }
                    });
                }
            }
        };
        Runnable work = new Runnable() {
            @Override
            public void run() {
                action.onSubscribe((Object) emitter);
            }
        };
        if (subscribeOn != null) {
            subscribeOn.a(work);
        } else {
            work.run();
        }
    }

    private void deliver(@NonNull Runnable event) {
        if (observeOn != null) {
            observeOn.a(event);
        } else {
            event.run();
        }
    }
}
