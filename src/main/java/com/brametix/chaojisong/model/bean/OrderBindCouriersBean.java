/*
 * An entry of an order's bind_couriers: an int id plus name and tel strings, all public and also
 * readable through getters.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class OrderBindCouriersBean implements Serializable {
    public int id;
    public String name;
    public String tel;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }
}
