/*
 * Result of creating an order. It holds the total fee, payment flags, order number, balances for
 * the user and a parent account, the parent's phone, a message with a result type, and two int
 * time values. Getters and setters are plain with no checks. Amounts and balances are kept as
 * Strings.
 */
package com.brametix.chaojisong.model.bean;

public class CreateOrderResult {

    /**
     * Text rather than a number, so parse it before comparing it with a balance. As text, "12.50"
     * sorts before "8.00" because '1' precedes '8'.
     */
    private String total_fee;
    /**
     * An int, while is_parent_pay below is a String, so the two flags are tested differently.
     */
    private int is_pay;
    private String is_parent_pay;
    private String order_no;
    /**
     * Balances are Strings like total_fee, so any sum or comparison needs parsing first.
     */
    private String user_balance;
    private String parent_balance;
    private String parent_phone;
    private String result_msg;
    /**
     * An int code read alongside result_msg; nothing here limits its range.
     */
    private int result_type;
    private int time;
    private int transport_need_min;
    private String type_to;

    public String getIs_parent_pay() {
        return is_parent_pay;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getParent_balance() {
        return parent_balance;
    }

    public String getParent_phone() {
        return parent_phone;
    }

    public String getResult_msg() {
        return result_msg;
    }

    public int getResult_type() {
        return result_type;
    }

    public int getTime() {
        return time;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public int getTransport_need_min() {
        return transport_need_min;
    }

    public String getType_to() {
        return type_to;
    }

    public String getUser_balance() {
        return user_balance;
    }

    public void setIs_parent_pay(String is_parent_pay) {
        this.is_parent_pay = is_parent_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setParent_balance(String parent_balance) {
        this.parent_balance = parent_balance;
    }

    public void setParent_phone(String parent_phone) {
        this.parent_phone = parent_phone;
    }

    public void setResult_msg(String result_msg) {
        this.result_msg = result_msg;
    }

    public void setResult_type(int result_type) {
        this.result_type = result_type;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public void setTransport_need_min(int transport_need_min) {
        this.transport_need_min = transport_need_min;
    }

    public void setType_to(String type_to) {
        this.type_to = type_to;
    }

    public void setUser_balance(String user_balance) {
        this.user_balance = user_balance;
    }
}
