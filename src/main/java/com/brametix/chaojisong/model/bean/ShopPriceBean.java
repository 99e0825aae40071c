/*
 * Holds income, originalPrice, packageFee, shippingFee and total as strings with plain accessors.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class ShopPriceBean implements Serializable {
    /**
     * Same stream version as the other serializable beans here; it is checked per class.
     */
    private static final long serialVersionUID = -8089135843528299773L;

    private String income;
    private String originalPrice;
    private String packageFee;
    private String shippingFee;
    /**
     * total is stored, not computed. Nothing here adds originalPrice, packageFee and shippingFee,
     * so the fields can disagree. Any arithmetic first needs each string parsed, for example new
     * BigDecimal("12.50").
     */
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
