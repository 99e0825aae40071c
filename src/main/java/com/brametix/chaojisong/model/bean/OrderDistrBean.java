/*
 * Serializable public-field record holding four text values and a list of OrderDistrListPlatBean
 * entries, which stays null until assigned.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDistrBean implements Serializable {
    private static final long serialVersionUID = -8089135843528299773L;


    public String ps_date;
    public String ps_price;
    public String ps_status;
    public String ps_str;
    public List<OrderDistrListPlatBean> ps_list_plat;
}
