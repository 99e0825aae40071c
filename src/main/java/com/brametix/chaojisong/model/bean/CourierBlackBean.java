/*
 * A page of courier entries plus paging numbers: current page, last page, per-page size and total.
 * Each entry holds a courier id, name, avatar, time, reason, uid and phone.
 */
package com.brametix.chaojisong.model.bean;

import java.util.List;

public final class CourierBlackBean {
    public List<CourierBlackDataBean> data;

    public static final class CourierBlackDataBean {
        public int couriers_id;
        /**
         * 配送员名称
         */
        public String name;
        public String avatar;
        /**
         * 拉黑时间
         */
        public String create_time;
        /**
         * 拉黑原因
         */
        public String reason;

        public int uid;

        /**
         * 配送员电话
         */
        public String ctel;
    }

    public int current_page;
    public int last_page;
    public int per_page;
    public int total;
}
