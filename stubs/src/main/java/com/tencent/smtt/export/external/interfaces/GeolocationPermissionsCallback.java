/*
 * Stand-in for the Tencent X5 GeolocationPermissionsCallback: the answer to a page's location
 * request, which the WebView stand-in hands on to the platform's GeolocationPermissions.Callback.
 */
package com.tencent.smtt.export.external.interfaces;

public interface GeolocationPermissionsCallback {

    void invoke(String origin, boolean allow, boolean retain);
}
