/*
 * Stand-in for the Completable of the reactive library com.anthonycr.a (no registry serves it):
 * a(action) creates it, a(q) picks the scheduler the action runs on (the first one given counts),
 * b(q) the scheduler for its completion, a() subscribes without a callback.
 */
package com.anthonycr.a;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class a_2 {

    @NonNull
    private final b_2 action;
    @Nullable
    private final q subscribeOn;

    private a_2(@NonNull b_2 action, @Nullable q subscribeOn) {
        this.action = action;
        this.subscribeOn = subscribeOn;
    }

    @NonNull
    public static a_2 a(@NonNull b_2 action) {
        return new a_2(action, null);
    }

    @NonNull
    public a_2 a(@NonNull q scheduler) {
        return new a_2(action, subscribeOn != null ? subscribeOn : scheduler);
    }

    /** The completion reaches no callback (a() takes none), so there is nothing to hand on. */
    @NonNull
    public a_2 b(@NonNull q scheduler) {
        return this;
    }

    public void a() {
        final d_2 emitter = new d_2() {
            @Override
            public void a() {
            }
        };
        Runnable work = new Runnable() {
            @Override
            public void run() {
                action.onSubscribe(emitter);
            }
        };
        if (subscribeOn != null) {
            subscribeOn.a(work);
        } else {
            work.run();
        }
    }
}
