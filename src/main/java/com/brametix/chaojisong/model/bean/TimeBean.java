package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

/**
 * A delivery time picked for an order: a day label and the chosen time.
 */
public class TimeBean implements Serializable {
    private String str;
    private String select;

    public TimeBean(String str, String select) {
        this.str = str;
        this.select = select;
    }

    public String getStr() {
        return str;
    }

    public String getSelect() {
        return select;
    }
}
