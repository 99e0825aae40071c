package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

/**
 * A shop's binding to a delivery platform account.
 */
public class ShopBindBean implements Serializable {
    private Shop shop;

    public Shop getShop() {
        return shop;
    }
}
