/*
 * Stand-in for the AMap location SDK's location: like the real one an android.location.Location,
 * with the address parts the platform's Geocoder finds for it (null when it finds none).
 */
package com.amap.api.location;

import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

public class AMapLocation extends Location {

    /** A fix from the GPS provider. */
    public static final int LOCATION_TYPE_GPS = 1;
    /** A fix from the network or another provider. */
    public static final int LOCATION_TYPE_NETWORK = 6;

    private String city;
    private String road;
    private String address;
    private String adCode;
    private String district;
    private String streetNum;

    AMapLocation(Location location, Address found) {
        super(location);
        if (found != null) {
            city = found.getLocality();
            road = found.getThoroughfare();
            address = found.getAddressLine(0);
            adCode = found.getPostalCode();
            district = found.getSubLocality();
            streetNum = found.getSubThoroughfare();
        }
    }

    public int getLocationType() {
        return LocationManager.GPS_PROVIDER.equals(getProvider()) ? LOCATION_TYPE_GPS : LOCATION_TYPE_NETWORK;
    }

    public String getCity() {
        return city;
    }

    public String getRoad() {
        return road;
    }

    public String getAddress() {
        return address;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreetNum() {
        return streetNum;
    }
}
