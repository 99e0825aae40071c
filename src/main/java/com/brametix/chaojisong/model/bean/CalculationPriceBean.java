/*
 * Holds a list of per-option price entries plus two float distances. Each entry carries float
 * amounts, a coupon object, type and mode fields, a distance string and premium text. All fields
 * are public and have no defaults beyond Java's.
 */
package com.brametix.chaojisong.model.bean;

import java.util.List;

public class CalculationPriceBean {
    public List<PriceDataBean> price;
    public float linearDistance;
    public float navigationDistance;

    public static final class PriceDataBean {
        public float price;
        public float premium;
        public float discount;
        public String tips;
        public CouponDataBean mCoupon;
        public String from;
        public int type;
        public String typename;
        public String typeimg;
        public String mode;
        public String distance;
        // 溢价文字提示介绍
        public String premium_reason;
        public float premium_union;
    }

}
