/*
 * Runtime-visible type annotation carrying a layout resource id that can be read by reflection;
 * the id defaults to 0.
 */
package com.melvalia.browser.market.annotation;

import android.support.annotation.LayoutRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ViewLayout {
    @LayoutRes
    int layoutId() default 0;
}
