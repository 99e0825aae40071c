/*
 * Mutable holder for two URL strings, qrcode_url and third_bind_url, exposed through plain getters
 * and setters with no checks or conversion.
 */
package com.brametix.chaojisong.model.bean;

public class BindWayBean {
    private String qrcode_url;
    private String third_bind_url;

    public String getQrcode_url() {
        return qrcode_url;
    }

    public String getThird_bind_url() {
        return third_bind_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    public void setThird_bind_url(String third_bind_url) {
        this.third_bind_url = third_bind_url;
    }
}
