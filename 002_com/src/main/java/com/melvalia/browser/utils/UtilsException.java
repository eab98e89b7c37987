/*
 * An unchecked exception that wraps a cause, with or without a message, so callers need not
 * declare it.
 */
package com.melvalia.browser.utils;

public class UtilsException extends RuntimeException {
    public UtilsException(String message, Throwable throwable) {
        super(message, throwable);
    }
    public UtilsException(Throwable throwable) {
        super(throwable);
    }
}
