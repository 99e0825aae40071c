/*
 * Exposes only shop_name, read-only through its getter; it is null unless set.
 */
package com.brametix.chaojisong.model.bean;

/** The merchant's shop. */
public class BusinessBean {
    private String shop_name;

    public String getShop_name() {
        return shop_name;
    }
}
