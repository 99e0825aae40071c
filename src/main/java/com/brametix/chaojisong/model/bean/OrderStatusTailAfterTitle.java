package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

//订单状态标题+配送费用收入+配送人姓名+配送人电话+头像
public class OrderStatusTailAfterTitle implements Serializable {
    private static final long serialVersionUID = -8089135843528299773L;

    /**
     * The income is held as text. Parse it before any arithmetic.
     */
    public String price;// 配送费用收入   "price":  （我的收入）
    public String platform_name;// 平台名称
    public String title;// 标题
    public String time;// 标题旁时间（目前仅【已完成状态一级才有】所以需展示）
    public String status_name;// 状态名称   "status_name":  （配送中等）


}
