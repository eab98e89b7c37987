/*
 * Stand-in for the stream subscriber of the reactive library com.anthonycr.a (no registry serves
 * it): gets each item, then the completion, on the stream's observe-on scheduler.
 */
package com.anthonycr.a;

import android.support.annotation.Nullable;

public abstract class u<T> {

    public void onItem(@Nullable T item) {
    }

    public void onComplete() {
    }
}
