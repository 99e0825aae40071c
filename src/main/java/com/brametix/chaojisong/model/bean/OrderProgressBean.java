package com.brametix.chaojisong.model.bean;

import java.util.List;

/**
 * 描述：订单进度类
 */
public final class OrderProgressBean {

    /*
     * 订单
     */
    public String order_no;

    /*
     * 取件经纬度 (lat,lng)
     */
    public String sender_coordinate;

    /*
     * 送货经纬度 (lat,lng)
     */
    public String receiver_coordinate;

    /*
     * 状态
     * 0：新订单
     * 1：已支付
     * 2：进行中
     * 3：已完成（配送中）
     * 4：已取消
     * 5：已删除
     */
    public int status;

    /*
     * 进度创建时间
     */
    public String create_time;

    /*
     * 配送类型
     * 0:当日达,1即时送,2预约送
     */
    public int type;

    /*
     * 订单进度文本
     * 创建订单
     * 商家接单（订单已进入商家备货订单）
     * 配送员接单（订单已交给配送员）
     */
    public List<String> msg;

    /**
     * Unlike the other beans, this class is not Serializable. The courier data sits at
     * courier.courier, and either level may be null.
     */
    public Courier courier;

    /**
     * A holder with one field. Keep the nesting, since CourierData is reached through it.
     */
    public static final class Courier {
        public CourierData courier;

    }

    /*
     * 配送员信息
     */
    public static final class CourierData {

        /*
         * 配送员姓名
         */
        public String name;

        /*
         * 等级
         */
        public int car;

        /*
         * 车辆颜色
         */
        public String car_color;

        /*
         * 车辆牌照
         */
        public String vehicle_info;

        /*
         * 配送经纬度 (lat,lng)
         */
        public String location;

        /*
         * 配送完成单数(指该配送员当天已完成的订单总数)
         */
        public int service_num;

        /*
         * 配送工号
         */
        public String x_no;

        /*
         * 配送号码
         */
        public String tel;

        /*
         * 配送号
         */
        public String no;

        /*
         * 配送员头像
         */
        public String avatar;
    }
}
