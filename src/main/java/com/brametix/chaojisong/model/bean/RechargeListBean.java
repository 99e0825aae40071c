/*
 * One page of RechargeBean entries, with total and all page counters as ints.
 */
package com.brametix.chaojisong.model.bean;

import java.util.List;

public final class RechargeListBean {
    public int total;
    public int per_page;
    public int current_page;
    public int last_page;
    public List<RechargeBean> data;
}
