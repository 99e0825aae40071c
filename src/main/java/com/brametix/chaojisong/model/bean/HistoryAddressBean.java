/*
 * One page of saved addresses: paging counters plus a list of address records, all exposed as
 * public fields with no accessors or checks.
 */
package com.brametix.chaojisong.model.bean;

import java.util.List;

public final class HistoryAddressBean {

    public int current_page;
    public int per_page;
    public int last_page;
    public int total;
    public List<HistoryAddressDataBean> data;

    public static final class HistoryAddressDataBean {

        public int uid;
        public String name;
        public String tel;
        public String province;
        public String city;
        public String dist;
        public String address;
        public String location;
        public String keyword;
        public String adcode;
        public String door;
        /**
         * The record id is separate from uid; both are ints and default to 0 when unset.
         */
        public int id;
        public int type;
        public String create_time;
        public int fixed;
        public String branch_tel;

    }
}
