package com.brametix.chaojisong.model.bean;

import java.util.List;

//交易流水,流水最底代表全部流水， 流水中不包括自提/线下付 的订单
public final class TransactionDetailsBean {

    public int total;
    public int per_page;
    public int current_page;
    public int last_page;

    public List<TransactionDetailsData> data;

    public static final class TransactionDetailsData {

        /**
         * fee : 6.70
         * payment_way : 微信支付
         * create_time : 1595408093
         */

        public int uid;
        public String fee; // 虚拟账单-空    充值-充值    用户支付-实付金额
        public String order_no; //充值订单-充值   保价-保价单号  贴膜-贴膜单号   罚款-罚款单号  押金-空
        // 取消单扣款-订单号     余额显示    创建超市配送人员-余额显示
        // 支付配送费-余额显示   保存地址-添加地址


        public String payment_way; //充值-微信充值 充值优惠-充值优惠  其他-空
        /**
         * Unix time in seconds held as text, e.g. "1595408093". Parse it to long and multiply by
         * 1000 before building a java.util.Date.
         */
        public String create_time;


    }
}
