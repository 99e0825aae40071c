/*
 * Carries a set of float amounts for one purchase quote, such as price, freight, tip, discount and
 * premium, plus a text reason for the premium. It only stores values and does no arithmetic
 * between them. It implements Serializable so instances can be written to streams or passed where
 * serialized objects are required.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class HelpBuyBean implements Serializable {

    /**
     * With this fixed id, adding or removing fields still lets older serialized forms load, with
     * any missing fields left at 0 or null.
     */
    private static final long serialVersionUID = -8089135843528299773L;

    /**
     * Floats hold about seven significant digits, so sums of these fields worked out by callers
     * can show rounding error.
     */
    private float discount;
    private float distance;
    private float freight;
    private float premium;
    private String premium_reason;
    private float premium_union;
    private float price;
    private float service_charge;
    private float tip;

    public float getDiscount() {
        return discount;
    }

    public float getDistance() {
        return distance;
    }

    public float getFreight() {
        return freight;
    }

    public float getPremium() {
        return premium;
    }

    public String getPremium_reason() {
        return premium_reason;
    }

    public float getPremium_union() {
        return premium_union;
    }

    public float getPrice() {
        return price;
    }

    public float getService_charge() {
        return service_charge;
    }

    public float getTip() {
        return tip;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setFreight(float freight) {
        this.freight = freight;
    }

    public void setPremium(float premium) {
        this.premium = premium;
    }

    public void setPremium_reason(String premium_reason) {
        this.premium_reason = premium_reason;
    }

    public void setPremium_union(float premium_union) {
        this.premium_union = premium_union;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setService_charge(float service_charge) {
        this.service_charge = service_charge;
    }

    public void setTip(float tip) {
        this.tip = tip;
    }
}
