/*
 * Holds six user attributes, all as strings with plain accessors, so even yes/no-style values such
 * as hasInvoiced and isFavorites are text.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class ShopUserBean implements Serializable {
    private static final long serialVersionUID = -8089135843528299773L;
    private String dinnersNumber;
    private String hasInvoiced;
    private String invoiceTitle;
    /**
     * isFavorites and isPoiFirstOrder are String fields, so their getters are getIsFavorites and
     * getIsPoiFirstOrder rather than boolean-style isX methods. Callers compare text values, not
     * true/false.
     */
    private String isFavorites;
    private String isPoiFirstOrder;
    /**
     * taxpayerId and invoiceTitle are independent of hasInvoiced; nothing here requires them when
     * it is set.
     */
    private String taxpayerId;

    public String getDinnersNumber() {
        return dinnersNumber;
    }

    public void setDinnersNumber(String dinnersNumber) {
        this.dinnersNumber = dinnersNumber;
    }

    public String getHasInvoiced() {
        return hasInvoiced;
    }

    public void setHasInvoiced(String hasInvoiced) {
        this.hasInvoiced = hasInvoiced;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getIsFavorites() {
        return isFavorites;
    }

    public void setIsFavorites(String isFavorites) {
        this.isFavorites = isFavorites;
    }

    public String getIsPoiFirstOrder() {
        return isPoiFirstOrder;
    }

    public void setIsPoiFirstOrder(String isPoiFirstOrder) {
        this.isPoiFirstOrder = isPoiFirstOrder;
    }

    public String getTaxpayerId() {
        return taxpayerId;
    }

    public void setTaxpayerId(String taxpayerId) {
        this.taxpayerId = taxpayerId;
    }
}
