/*
 * Stand-in for the Aria download library's manager: only the lock that TaskManager and the
 * stand-in's entity list synchronize on.
 */
package com.arialyy.aria.core;

public class AriaManager {

    public static final Object LOCK = new Object();
}
