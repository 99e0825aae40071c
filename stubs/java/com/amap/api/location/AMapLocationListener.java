package com.amap.api.location;

/** Stand-in for AMap's AMapLocationListener (AMap's location is an online service, not served here). */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
