/*
 * Stand-in for the Completable's emitter of the reactive library com.anthonycr.a (no registry
 * serves it): a() says the work is complete.
 */
package com.anthonycr.a;

public interface d_2 {

    void a();
}
