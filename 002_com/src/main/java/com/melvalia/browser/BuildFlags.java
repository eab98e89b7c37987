/*
 * Holds a single build switch, parsed from a string literal, so ENABLED is false.
 */
package com.melvalia.browser;

public final class BuildFlags {
    public static final boolean ENABLED = Boolean.parseBoolean("false");
}
