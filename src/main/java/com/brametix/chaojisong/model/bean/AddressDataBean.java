/*
 * Holds one address whose coordinates are stored twice, as flat lat/lng and inside a nested
 * Location; both constructors start location as a new Location at 0, 0.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

/**
 * A picked address; it travels between screens as JSON, so the field names are the contract.
 */
public class AddressDataBean implements Serializable {
    public String id;
    public String name;
    public String title;
    public String address;
    public String door;
    public String tel;
    public double lat;
    public double lng;
    public Location location = new Location();
    public String province;
    public String city;
    public String dist;
    /**
     * dist and district are separate fields, and the constructor fills only district.
     */
    public String district;
    public String cityCode;
    public String adcode;

    public AddressDataBean() {
    }

    /**
     * Sets only id, name, address, lat, lng, province, city and district. The other strings stay
     * null, and location is not filled from lat/lng.
     */
    public AddressDataBean(String id, String name, String address, double lat, double lng, String province, String city, String district) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    /** The point as the place suggestions send it. */
    public static class Location implements Serializable {
        public double lat;
        public double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
