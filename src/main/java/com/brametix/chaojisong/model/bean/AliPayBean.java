/*
 * Plain payload holding a key string and an order number.
 */
package com.brametix.chaojisong.model.bean;

public final class AliPayBean {

    /**
     * order_no : 订单号
     */

    public String key;
    public String order_no;
}
