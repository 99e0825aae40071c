/*
 * Holds three strings (msg, order_data and order_no) behind private fields with plain getters and
 * setters. Nothing is checked, and each field stays null until its setter runs.
 */
package com.brametix.chaojisong.model.bean;

public class TransCommandBean {

    private String msg;
    private String order_data;
    private String order_no;

    public String getMsg() {
        return msg;
    }

    public String getOrder_data() {
        return order_data;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrder_data(String order_data) {
        this.order_data = order_data;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

}
