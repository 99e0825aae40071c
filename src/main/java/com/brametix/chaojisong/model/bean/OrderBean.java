/*
 * Public fields for an order. total, dis, coupon and price are strings, while the premium fields
 * and user_balance are floats and time is a long.
 */
package com.brametix.chaojisong.model.bean;

import java.util.List;

public final class OrderBean {
    public boolean isshow;
    public String total;
    public String dis;
    public String coupon;

    public String order_no;
    public String price;

    public BusinessCouponBean couponBean;
    public long time;
    public float premium;
    public float premium_union;
    public float user_balance;//用户金额
    public String premium_reason;

    public List<String> type_img;
}
