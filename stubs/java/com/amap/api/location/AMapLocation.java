package com.amap.api.location;

import android.location.Location;

/** Stand-in for AMap's AMapLocation (AMap's location is an online service, not served here): a fix with its city. */
public class AMapLocation extends Location {
    private String city;

    public AMapLocation(String provider) {
        super(provider);
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
