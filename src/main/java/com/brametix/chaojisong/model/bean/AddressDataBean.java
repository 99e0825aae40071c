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
    public String location;
    public String province;
    public String city;
    public String dist;
    public String district;
    public String cityCode;
    public String adcode;

    public AddressDataBean() {
    }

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
}
