/*
 * Stand-in for the Scheduler of the small reactive library the app uses under the name
 * com.anthonycr.a (no registry serves it): something that runs a piece of work, on a thread it
 * chooses.
 */
package com.anthonycr.a;

import android.support.annotation.NonNull;

public interface q {

    /** Runs the work on this scheduler's thread. */
    void a(@NonNull Runnable runnable);
}
