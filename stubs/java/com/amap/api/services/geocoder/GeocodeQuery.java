package com.amap.api.services.geocoder;

/** Stand-in for AMap's GeocodeQuery (an online service, not served here): a place name, in a city or anywhere (""). */
public class GeocodeQuery {
    final String locationName;
    final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
