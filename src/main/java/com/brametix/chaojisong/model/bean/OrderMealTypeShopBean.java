/*
 * Serializable public-field record of four text values and an int is_kc that defaults to 0 when
 * unset.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class OrderMealTypeShopBean implements Serializable {
    private static final long serialVersionUID = -8089135843528299773L;

    public String shop_id;
    public String name;
    public String type;
    public int is_kc;
    public String address;
}
