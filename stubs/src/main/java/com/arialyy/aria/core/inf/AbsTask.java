/*
 * Stand-in for the Aria download library: base type of the tasks that TaskManager holds.
 */
package com.arialyy.aria.core.inf;

public abstract class AbsTask {
}
