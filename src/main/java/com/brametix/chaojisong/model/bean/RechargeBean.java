/*
 * Holds one recharge option: an id, money as a string, int flags and a list of RechargeRuleData
 * entries, each with mixed string, int and double fields.
 */
package com.brametix.chaojisong.model.bean;

import java.util.List;

/*
 * <p>收银中心数据
 *
 */
public class RechargeBean {
    public int id;
    public String money;
    public int is_recharge;
    public int status;
    public List<RechargeRuleData> coupon_rule;

    /**
     * 其他数据
     */
    public static final class RechargeRuleData {
        public String str_rule;
        public String type_name;
        public int id;
        public String title;
        public String types;
        public int coupon_type;
        public String desc;
        public String number;
        public double fee;
        public double discount;
        public double max;
        public int day_count;
        public String usemsg;
        public String start_time;
        public String end_time;
        public String adcode;
        public String city_name;
        public String channel_id;
        /**
         * is_recharge and status are strings here but ints in the outer RechargeBean, so values
         * from the two levels cannot be compared directly.
         */
        public String is_recharge;
        public String status;
        public double money;
        public String recharge_config_id;
        /**
         * Explicitly initialized to false, the same as the boolean default, and changed only by
         * callers.
         */
        public boolean isShow = false;
    }
}
