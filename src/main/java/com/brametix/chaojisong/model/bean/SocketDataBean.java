/*
 * Holds order identifiers (oid, order_no), uid, status, order_msg and prefix_url, all as strings
 * with plain accessors. It is Serializable with the same stream version as the other beans.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class SocketDataBean implements Serializable {
    private static final long serialVersionUID = -8089135843528299773L;
    private String oid;
    private String order_msg;
    private String order_no;
    /**
     * Stored on its own; nothing here joins prefix_url to the other fields, so building a combined
     * value is left to the caller.
     */
    private String prefix_url;
    private String status;
    /**
     * uid is a String here but an int in OrderStoreBean, so matching the two needs a conversion.
     */
    private String uid;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getOrder_msg() {
        return order_msg;
    }

    public void setOrder_msg(String order_msg) {
        this.order_msg = order_msg;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getPrefix_url() {
        return prefix_url;
    }

    public void setPrefix_url(String prefix_url) {
        this.prefix_url = prefix_url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
