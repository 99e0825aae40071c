package com.brametix.chaojisong.model.bean;

/** The merchant's business: bid 0 when the user has none. */
public class BusinessStatusBean {
    private int bid;

    public int getBid() {
        return bid;
    }
}
