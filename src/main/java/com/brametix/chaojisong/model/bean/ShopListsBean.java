/*
 * One page of Shop entries, with an int total and int page counters.
 */
package com.brametix.chaojisong.model.bean;

import java.util.List;

public class ShopListsBean {

    public int total;
    public int per_page;
    public int current_page;
    public int last_page;
    public List<Shop> data;

}
