/*
 * One item line: a food name string and an int quantity, both public.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class OrderShopDetailBean implements Serializable {
    public String food_name;
    public int quantity;

    public String getFood_name() {
        return food_name;
    }

    public int getQuantity() {
        return quantity;
    }
}
