/*
 * Describes one bill line: an amount, a bill type code and display name, image references, payment
 * flags and status, and a tax value. Values are stored as given with no checks. The class is
 * Serializable so lists of it can be carried inside HllDetailsBean.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class HllBillDetailBean implements Serializable {

    private static final long serialVersionUID = -8089135843528299773L;

    private double amount_fen;
    private int bill_type;
    private String bill_type_name;
    /**
     * img_url and img_urls are separate Strings that the class never splits or combines, so any
     * multi-value format in img_urls must be parsed by callers.
     */
    private String img_url;
    private String img_urls;
    /**
     * need_to_pay, pay_status and tax_value are plain ints defaulting to 0. pay_status_name is
     * stored independently, so nothing keeps it in step with pay_status.
     */
    private int need_to_pay;
    private int pay_status;
    private String pay_status_name;
    private int tax_value;

    public double getAmount_fen() {
        return amount_fen;
    }

    public int getBill_type() {
        return bill_type;
    }

    public String getBill_type_name() {
        return bill_type_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getImg_urls() {
        return img_urls;
    }

    public int getNeed_to_pay() {
        return need_to_pay;
    }

    public int getPay_status() {
        return pay_status;
    }

    public String getPay_status_name() {
        return pay_status_name;
    }

    public int getTax_value() {
        return tax_value;
    }

    public void setAmount_fen(double amount_fen) {
        this.amount_fen = amount_fen;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    public void setBill_type_name(String bill_type_name) {
        this.bill_type_name = bill_type_name;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setImg_urls(String img_urls) {
        this.img_urls = img_urls;
    }

    public void setNeed_to_pay(int need_to_pay) {
        this.need_to_pay = need_to_pay;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public void setPay_status_name(String pay_status_name) {
        this.pay_status_name = pay_status_name;
    }

    public void setTax_value(int tax_value) {
        this.tax_value = tax_value;
    }
}
