/*
 * Carries order counts and money totals for a day and a month, plus an int from_type. Counts are
 * ints, while money totals are kept as text, so callers must parse them before doing any
 * arithmetic or comparison.
 */
package com.brametix.chaojisong.model.bean;

public class StatisticsBusinessBean {

    /**
     * date_order_money : 166.00
     * month_order : 2
     * month_order_money : 166.00
     * date_order : 2
     * from_type : 1
     */
    private int date_order;
    /**
     * Stored as text, so "166.00" comes back exactly, trailing zeros included, whereas a double
     * would print 166.0.
     */
    private String date_order_money;
    private int from_type;
    private int month_order;
    private String month_order_money;






    public int getDate_order() {
        return date_order;
    }

    public String getDate_order_money() {
        return date_order_money;
    }

    public int getFrom_type() {
        return from_type;
    }

    public int getMonth_order() {
        return month_order;
    }

    public String getMonth_order_money() {
        return month_order_money;
    }

    public void setDate_order(int date_order) {
        this.date_order = date_order;
    }

    public void setDate_order_money(String date_order_money) {
        this.date_order_money = date_order_money;
    }

    public void setFrom_type(int from_type) {
        this.from_type = from_type;
    }

    public void setMonth_order(int month_order) {
        this.month_order = month_order;
    }

    public void setMonth_order_money(String month_order_money) {
        this.month_order_money = month_order_money;
    }

}
