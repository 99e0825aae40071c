package com.amap.api.maps.model;

/** Stand-in for AMap's LatLng (the AMap SDK renders natively and is not served here): a point in degrees. */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
