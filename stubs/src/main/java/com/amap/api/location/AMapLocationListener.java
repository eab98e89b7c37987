/*
 * Stand-in for the AMap location SDK's listener (the served SDK needs its maker's servers to
 * locate): told of each location the client stand-in finds.
 */
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
