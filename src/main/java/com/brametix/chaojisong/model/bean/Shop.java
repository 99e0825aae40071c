package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

/**
 * A shop of the merchant. An "empty" shop stands for no shop in the pickers.
 */
public class Shop implements Serializable {
    private int bid;
    private String shop_name;
    private boolean empty;
    private boolean show_edit;

    public int getBid() {
        return bid;
    }

    public String getShop_name() {
        return shop_name;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public boolean isShowEdit() {
        return show_edit;
    }
}
