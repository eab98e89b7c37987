/*
 * Stand-in for the stream emitter of the reactive library com.anthonycr.a (no registry serves
 * it): a(item) hands on one item, a() says the stream is complete.
 */
package com.anthonycr.a;

public interface v<T> {

    void a(T item);

    void a();
}
