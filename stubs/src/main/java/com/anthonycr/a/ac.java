/*
 * Stand-in for a closeable handle of the reactive library com.anthonycr.a (no registry serves
 * it); CloseUtils.closeQuietly calls c() to close it.
 */
package com.anthonycr.a;

public interface ac {

    void c();
}
