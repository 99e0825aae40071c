/*
 * Carries seven payment request strings and prints all of them in toString. Gson's @SerializedName
 * maps the JSON key "package", a Java reserved word that cannot name a field, onto packageValue.
 * The other six fields use their own names as JSON keys, and all stay null when absent.
 */
package com.brametix.chaojisong.model.bean;

import com.google.gson.annotations.SerializedName;

public final class WechatDataBean {
    //wechat	IP|MA:{"appid":"","partnerid":"","prepayid":"","noncestr":"","timestamp":"","sign":"","package":""}	微信支付
    //
    //ver|IOS:{"appid":"","partnerid":"","prepayid":"","noncestr":"","timestamp":"","sign":"","package":""}	微信支付【新】

    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;
    @SerializedName("package")
    public String packageValue;

    @Override
    public String toString() {
        // Builds the text by concatenation, so a null field prints as the word null inside the
        // quotes.
        return "WechatDataBean{" +
                "appid='" + appid + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", sign='" + sign + '\'' +
                ", packageValue='" + packageValue + '\'' +
                '}';
    }
}
