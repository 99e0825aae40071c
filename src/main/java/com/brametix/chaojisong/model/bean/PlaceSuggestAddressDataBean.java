/*
 * Response wrapper holding a numeric code, a message and a list of AddressDataBean entries.
 */
package com.brametix.chaojisong.model.bean;

import java.util.List;

public class PlaceSuggestAddressDataBean {

    public int code;
    public String msg;
    public List<AddressDataBean> data;

}
