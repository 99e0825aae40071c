/*
 * Groups an order's money figures (income, original price, package fee, shipping fee and total),
 * each kept as a String with a getter and setter that only read or assign it.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class OrderShopPriceBean implements Serializable {
    private static final long serialVersionUID = -8089135843528299773L;

    /**
     * Amounts are text, so sums need parsing, for example new BigDecimal("12.50"). Nothing here
     * checks that total matches the other parts.
     */
    private String income;
    private String originalPrice;
    private String packageFee;
    private String shippingFee;
    private String total;

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPackageFee() {
        return packageFee;
    }

    public void setPackageFee(String packageFee) {
        this.packageFee = packageFee;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    public String getTotal() {
        return total;
    }


    public void setTotal(String total) {
        this.total = total;
    }
}
