/*
 * Joins a ShopPriceBean and a ShopUserBean. Both are Serializable, so serializing this object
 * writes both parts along with it.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class ShopOrderBean implements Serializable {
    private static final long serialVersionUID = -8089135843528299773L;
    private ShopPriceBean price;
    private ShopUserBean user;

    public ShopPriceBean getPrice() {
        return price;
    }

    public void setPrice(ShopPriceBean price) {
        this.price = price;
    }

    public ShopUserBean getUser() {
        return user;
    }

    public void setUser(ShopUserBean user) {
        this.user = user;
    }
}
