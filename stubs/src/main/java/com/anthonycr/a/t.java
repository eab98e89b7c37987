/*
 * Stand-in for the stream's on-subscribe action of the reactive library com.anthonycr.a (no
 * registry serves it). The app writes it both ways, onSubscribe(v<T>) and raw onSubscribe(Object);
 * the stream calls onSubscribe(Object), which by default hands on to onSubscribe(v<T>).
 */
package com.anthonycr.a;

import android.support.annotation.NonNull;

public interface t<T> {

    @SuppressWarnings("unchecked")
    default void onSubscribe(@NonNull Object subscriber) {
        onSubscribe((v<T>) subscriber);
    }

    default void onSubscribe(@NonNull v<T> subscriber) {
    }
}
