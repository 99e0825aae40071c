/*
 * Holds one page of orders: four int paging counters and a list of OrderDataBean rows, each a flat
 * set of public fields with nested lists and objects. There are no methods, so readers and writers
 * touch fields directly, and nothing keeps the counters and the list consistent.
 */
package com.brametix.chaojisong.model.bean;

import java.util.List;

public final class OrderListBean {

    /**
     * The counters default to 0, and nothing checks that current_page lies within last_page or
     * that data holds per_page entries.
     */
    public int total;
    public int per_page;
    public int current_page;
    public int last_page;
    /**
     * Null when never assigned, so a missing list looks different from an empty page; check for
     * null before iterating.
     */
    public List<OrderDataBean> data;

    /**
     * Static nested with only public mutable fields and no accessors. Several names repeat in
     * OrderDetailsBean.OrderBean with other types; for example, order_status is a String here and
     * an int there.
     */
    public static final class OrderDataBean {
        public int id;
        public int uid;
        public String city;
        public String rprovince;
        public String rcity;
        public String rdist;
        public String order_no;
        public String order_status;
        public int send_status;
        public int type;
        public String status_name;
        public String order_status_color;
        public String order_status_text_color;
        public String cancel_status;
        public String refund_status;
        public String meitui_status;
        public String reminder_status;
        public String business_status;
        public String plat_order_id;
        public int is_show_ignore_btn;
        public String is_show_kc_button;
        public String weight;
        public String freight;
        public String discount;
        public String total_fee;
        public String raise_fee;
        public String bonus;
        public String payment_way;
        public String create_time;
        public String send_pass;
        public String remark;
        public String user_tel;
        public String default_discount;
        public String courier_uid;
        public String courier_tel;
        public String courier_name;
        public String courier_coordinate;
        public String sender_name;
        public String sender_mobile;
        public String sender_address;
        public String sender_coordinate;
        public String distance;
        public String receiver_name;
        public String receiver_mobile;
        public String receiver_address;
        public String receiver_coordinate;
        public String receiver_address_door;
        public String sender_address_door;
        /**
         * bussiness_id keeps this spelling; renaming it changes the field name that any reflective
         * reader or writer sees.
         */
        public int bussiness_id;
        public String from;
        public String dist;
        public String item;
        public int from_type;
        public String parent_from_type;
        public String trade_number;
        public String expire_time_end;
        public String grab_time;
        public String accept_pass;
        public String pickup_time;
        public String pickup_distance;
        public String complete_time;
        public String sf_order_id;
        public String completion_time;
        public ExportPlatformBean export_platform;
        public String appoint_time;
        public String notify_time;
        public String buyer_email;
        public int is_send_now;
        public int bid;
        public String poiMealAssessmentTime;
        public String orderConfirmTime;
        public String province;
        public String count_down_time;
        public List<OrderReceiveInfoBean> receive_info;
        public String shop_name;
        public int   is_self_delivery;
        public List<OrderShopDetailBean> shop_details;
        public OrderShopPriceBean shop_price;
        public int last_time;


        public OrderStoreBean store;

        public String   preparation_meal_complete;
        public String chucan_error_name;
        public String chucan_push_time;
        public String is_show_chucan_content;
        public OrderBindCouriersBean bind_couriers;
        public String type_to;
        public String order_taking;
        public int day_sn;
        public String expect_finish_time;
        public int logistics_status;
        /**
         * user_punish_fee is a float, which stores binary fractions, so a value like 0.1 is held
         * only approximately; the detail bean keeps the same name as a String.
         */
        public float user_punish_fee;
        public int unpaid_price_fen;
        public int order_pin_id;
        public String is_cancelled;


        /**
         * Each OrderDistrBean entry carries its own ps_list_plat list of OrderDistrListPlatBean,
         * so this field nests lists two levels deep, and either level may be null.
         */
        public List<OrderDistrBean> order_distr;

        public String kc_scene_type;
        public String kc_push_time;
        public String kc_report_time;
        public List<OrderStatusTailAfter> order_status_tail_after;
        public OrderStatusTailAfterTitle order_status_tail_after_title;


        public String not_on_time_reason_type;
        public String on_time_status;
    }



}
