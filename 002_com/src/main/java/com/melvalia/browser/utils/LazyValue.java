/*
 * getValue calls create() on first use under the instance lock and caches the result; a null
 * result is created again on the next call.
 */
package com.melvalia.browser.utils;

public abstract class LazyValue<T> {

    private T value;

    protected abstract T create();

    public final T getValue() {
        synchronized(this) {
            if (value == null) {
                value = create();
            }
            return value;
        }
    }
}
