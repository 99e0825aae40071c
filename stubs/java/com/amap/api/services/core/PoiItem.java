package com.amap.api.services.core;

/** Stand-in for AMap's PoiItem (AMap's online services are not served here): one place of the places file. */
public class PoiItem {
    String title, snippet, cityCode, province, city, district, adCode;
    LatLonPoint point;

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getProvinceName() {
        return province;
    }

    public String getCityName() {
        return city;
    }

    public String getAdName() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    @Override
    public String toString() {
        return title;
    }
}
