/*
 * Holds courier, receiver and sender coordinates as raw Strings, plus a description.
 */
package com.brametix.chaojisong.model.bean;

public final class LocationDataBean {

    public String courier_coordinate;
    public String desc;
    public String receiver_coordinate;
    public String sender_coordinate;
}
