package com.amap.api.services.geocoder;

import java.util.List;

/** Stand-in for AMap's GeocodeResult (an online service, not served here). */
public class GeocodeResult {
    private final List<GeocodeAddress> addresses;

    GeocodeResult(List<GeocodeAddress> addresses) {
        this.addresses = addresses;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return addresses;
    }
}
