/*
 * Declares an empty interface with no methods.
 */
package com.melvalia.browser.adapter;

public interface ItemClickListener {
}
