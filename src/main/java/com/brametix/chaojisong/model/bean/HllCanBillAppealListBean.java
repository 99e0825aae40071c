/*
 * Describes a bill that can be appealed, with its amount, type, name and tax value, plus two extra
 * fields, isCheck and newPrice, that callers can set alongside them.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class HllCanBillAppealListBean implements Serializable {

    private static final long serialVersionUID = -8089135843528299773L;

    private double amount_fen;
    private int bill_type;
    private String bill_type_name;
    private int tax_value;
    /**
     * The accessor pair isCheck()/setCheck() makes this the JavaBeans property "check". It starts
     * false, and newPrice starts at 0.0, until a setter runs.
     */
    private boolean isCheck;
    private double newPrice;

    public double getAmount_fen() {
        return amount_fen;
    }

    public int getBill_type() {
        return bill_type;
    }

    public String getBill_type_name() {
        return bill_type_name;
    }

    /**
     * newPrice has no link to amount_fen, and nothing here copies or compares them.
     */
    public double getNewPrice() {
        return newPrice;
    }

    public int getTax_value() {
        return tax_value;
    }

    public boolean isCheck() {
        return isCheck;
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

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setNewPrice(double newPrice) {
        this.newPrice = newPrice;
    }

    public void setTax_value(int tax_value) {
        this.tax_value = tax_value;
    }
}
