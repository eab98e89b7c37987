/*
 * Stand-in for the Completable's on-subscribe action of the reactive library com.anthonycr.a (no
 * registry serves it). The app implements it raw; the subscriber passed is a d_2.
 */
package com.anthonycr.a;

import android.support.annotation.NonNull;

public interface b_2 {

    void onSubscribe(@NonNull Object subscriber);
}
