package com.amap.api.services.geocoder;

/** Stand-in for AMap's RegeocodeResult (an online service, not served here). */
public class RegeocodeResult {
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
