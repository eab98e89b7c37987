/*
 * Stand-in for the Aria download library: base type of DownloadEntity, named as the type
 * argument of the scheduler listeners.
 */
package com.arialyy.aria.core.inf;

public abstract class AbsNormalEntity {
}
