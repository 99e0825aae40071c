package com.brametix.chaojisong.model.bean;

/**
 * Courier phone and customer-service phone for an order.
 */
public final class ContactPhoneBean {

    /**
     * couriertel : 这里是配送员电话
     * servertel : 这里是客服电话
     */

    public String couriertel;
    public String servertel;
}
