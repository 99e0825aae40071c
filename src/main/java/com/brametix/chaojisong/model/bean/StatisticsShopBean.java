/*
 * Read-only figures for one store. num and invalid_num are ints, money is a string and income is a
 * double, so the two amounts need different handling.
 */
package com.brametix.chaojisong.model.bean;

/**
 * Order statistics of one store for a date range.
 */
public class StatisticsShopBean {

    private String shop_name;
    private int invalid_num;
    private int num;
    private String money;
    private double income;

    public String getShop_name() {
        return shop_name;
    }

    public int getInvalid_num() {
        return invalid_num;
    }

    public int getNum() {
        return num;
    }

    public String getMoney() {
        return money;
    }

    public double getIncome() {
        return income;
    }
}
