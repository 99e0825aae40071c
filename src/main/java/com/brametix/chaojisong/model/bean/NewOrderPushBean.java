/*
 * Public fields for a new-order push: a flag, a title and three string identifiers.
 */
package com.brametix.chaojisong.model.bean;

public final class NewOrderPushBean {

    public boolean newOrderPush;
    public String title;
    public String accept_id;
    public String order_id;
    public String order_no;
}
