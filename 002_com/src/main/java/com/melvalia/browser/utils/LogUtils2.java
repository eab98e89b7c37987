package com.melvalia.browser.utils;

/**
 * The ad code's name for {@link LogUtils}; {@code log(tag, msg)} is inherited unchanged.
 */
public class LogUtils2 extends LogUtils {
}
