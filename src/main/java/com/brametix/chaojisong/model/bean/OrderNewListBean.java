/*
 * Holds one order row as a flat, serializable set of fields: identifiers, sender and receiver
 * details, courier data, timestamps, money and distance values kept as strings, status codes and
 * display flags. Nested beans attach the order's extra data, distribution entries, receiver info,
 * and the status trail with its title. Getters and setters only read or assign their field and do
 * no conversion or validation, so callers must interpret every status code and numeric string. A
 * new instance holds 0, false or null in every instance field until one is set.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field. Each nested type held here must itself be
 * serializable, and so must each List implementation put into these fields. Otherwise writing an
 * instance throws NotSerializableException. The nested types are the two order data beans,
 * OrderDistrBean, OrderReceiveInfoBean and the status trail beans.
 */
public class OrderNewListBean implements Serializable {
    /**
     * Fixes the stream version of this class. Other beans use the same number, which does not
     * clash because the check is made per class. Adding fields keeps old streams readable.
     * Renaming or retyping a field breaks them, since serialization matches fields by name and
     * type.
     */
    private static final long serialVersionUID = -8089135843528299773L;
    private String adcode;
    /**
     * all_order_status, order_status, status, bussiness_status and meitui_status are separate
     * fields. Setting one never updates another, so code must read the specific one it depends on.
     */
    private int all_order_status;
    private String appoint_time;
    private int bid;
    /**
     * The bind_couriers_* fields and the public courier_name and courier_tel are two independent
     * sets of courier data. Nothing in this class copies one into the other.
     */
    private int bind_couriers_id;
    private String bind_couriers_name;
    private String bind_couriers_tel;
    private int bonus;
    private int bussiness_id;
    /**
     * Public fields like this one can be assigned directly as well as through their setters. The
     * setters add no checks, so both paths have the same effect.
     */
    public int bussiness_status;
    public String cancel_status;
    public String chucan_error_name;
    public String chucan_push_time;
    private String city;
    /**
     * complete_time and completion_time are distinct fields, and nothing keeps them in sync.
     */
    private String complete_time;
    private String completion_time;
    /**
     * Held as a String, so any countdown arithmetic needs the caller to parse it first and to
     * handle null or empty text.
     */
    public String count_down_time;
    private int coupon_id;
    /**
     * To use it, split on the comma: a value "a,b" gives two parts. Handle a null, empty or
     * comma-less value before indexing the second part.
     */
    public String courier_coordinate;//配送员当前经纬度，逗号隔开
    public String courier_name;
    public String courier_tel;
    private String create_time;
    private int day_sn;
    /**
     * Distances, prices, freight and weight are kept as Strings, so arithmetic on them requires
     * parsing. A null or non-numeric value makes that parsing throw.
     */
    private String dist;
    private String expect_finish_time;

    private String form;
    private String freight;
    /**
     * from_type carries a numeric source code, while its color, icon and name arrive as separate
     * strings. The class does not derive any of them from another.
     */
    private int from_type;
    private String from_type_color;
    private String from_type_icon;
    /**
     * Test for both null and empty text, since only a non-empty value marks the order as late. For
     * example, "" means on time.
     */
    public String not_on_time_reason_type;//不准时原因类型id，非空为不准时
    /**
     * Being a String, compare with "1".equals(on_time_status) rather than by reference. A null
     * value then reads as not timed out.
     */
    public String on_time_status;//运力超时状态，0 否，1是超时
    private String from_type_name;
    /**
     * Also a String, so the 202 case is matched with "202".equals(type_to).
     */
    public String type_to;//202 机场跑腿
    /**
     * Times such as create_time, grab_time and expect_finish_time are plain Strings. The class
     * never parses or compares them, so ordering by time is left to callers.
     */
    private String grab_time;
    /**
     * id is an int, while order_id and order_no are Strings. The three are separate identifiers,
     * and none is derived from another here.
     */
    private int id;
    //1为地址开关开
    private int is_address_switch;

    //1为无接触配送，0不是
    private int is_pickup;


    private int is_send_now;

    /**
     * Unlike is_show_ignore_btn, this flag and is_show_kc_button are Strings. Their 1 case
     * therefore needs a string comparison such as "1".equals(value).
     */
    public String is_show_chucan_content;
    //是否显示忽略图标
    public int is_show_ignore_btn;
    //如果为1 表示可报异常
    public String is_show_kc_button;

    private String item;
    /**
     * The kc push and report times are text and are not parsed or compared by this class.
     */
    public String kc_push_time;
    public String kc_report_time;
    //异常的场景值   kc_scene_type
    public String kc_scene_type;
    private String line_distance;
    private int meitui_status;
    /**
     * This is the one camelCase name among snake_case fields. Renaming it to match the others
     * would change its serialized field name.
     */
    private String orderConfirmTime;
    //平台预计制作时长，单位分钟
    public String poiMealAssessmentTime;
    /**
     * orderData and orderExportData have different types: the nested OrderListBean.OrderDataBean
     * and the package's own OrderDataBean. One cannot be assigned to the other.
     */
    private OrderListBean.OrderDataBean orderData;
    private OrderDataBean orderExportData;

    private String order_id;
    private String order_no;
    private int order_pin_id;
    //订单状态(0 已下单,1 已支付 2 进行中 3 已完成又叫配送中 4 已取消 5 已删除)
    private int order_status;
    private String order_status_color;
    private String order_status_text_color;

    /**
     * parent_from_type is kept apart from from_type, and nothing here relates the two.
     */
    private int parent_from_type;
    private int preparation_meal_complete;

    private String price;
    private String province;
    private String receiver_address;
    private String receiver_address_door;
    private String receiver_coordinate;
    private String receiver_mobile;

    private String receiver_name;
    private String refund_cause;
    //订单退款状态（1 正在退款，退款成功 4 退款失败）
    public int refund_status;
    private String refund_time;
    private String remark;

    /**
     * reminder_status is a public String, while reminder_time and reminder_type are private
     * Strings. None of them is parsed here.
     */
    public String reminder_status;
    private String reminder_time;

    private String reminder_type;
    private String sender_address;
    private String sender_address_door;
    private String sender_coordinate;
    private String sender_mobile;
    private String sender_name;
    private String shop_good_des;
    /**
     * A count held as an int, separate from the free-text shop_good_des.
     */
    private int shop_good_num;
    private String shop_income_price;
    private String shop_name;
    /**
     * status is public and independent of order_status. Both start at 0.
     */
    public int status;
    private String status_name;
    /**
     * type and type_index are two ints, and nothing enforces a link between them.
     */
    private int type;
    private int type_index;
    private int uid;
    private String weight;
    /**
     * Explicitly initialized to false and 0, the same values Java would assign anyway, so removing
     * these initializers changes nothing.
     */
    private boolean is_pin_check_box = false;
    private int check_index = 0;
    //是否检索结果
    public int is_search;
    /**
     * Public and null until assigned, so callers must null-check before iterating.
     */
    public List<OrderDistrBean> order_distr;

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public int getAll_order_status() {
        return all_order_status;
    }

    public void setAll_order_status(int all_order_status) {
        this.all_order_status = all_order_status;
    }

    public String getAppoint_time() {
        return appoint_time;
    }

    public void setAppoint_time(String appoint_time) {
        this.appoint_time = appoint_time;
    }

    public int getBid() {
        return bid;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public int getBind_couriers_id() {
        return bind_couriers_id;
    }

    public void setBind_couriers_id(int bind_couriers_id) {
        this.bind_couriers_id = bind_couriers_id;
    }

    public String getBind_couriers_name() {
        return bind_couriers_name;
    }

    public void setBind_couriers_name(String bind_couriers_name) {
        this.bind_couriers_name = bind_couriers_name;
    }

    public String getBind_couriers_tel() {
        return bind_couriers_tel;
    }

    public void setBind_couriers_tel(String bind_couriers_tel) {
        this.bind_couriers_tel = bind_couriers_tel;
    }

    public int getBonus() {
        return bonus;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public int getBussiness_id() {
        return bussiness_id;
    }

    public void setBussiness_id(int bussiness_id) {
        this.bussiness_id = bussiness_id;
    }

    /**
     * Returns the public field, so a direct assignment made elsewhere is also seen here.
     */
    public int getBussiness_status() {
        return bussiness_status;
    }

    public void setBussiness_status(int bussiness_status) {
        this.bussiness_status = bussiness_status;
    }

    public String getCancel_status() {
        return cancel_status;
    }

    public void setCancel_status(String cancel_status) {
        this.cancel_status = cancel_status;
    }

    public int getCheck_index() {
        return check_index;
    }

    public void setCheck_index(int check_index) {
        this.check_index = check_index;
    }

    public String getChucan_error_name() {
        return chucan_error_name;
    }

    public void setChucan_error_name(String chucan_error_name) {
        this.chucan_error_name = chucan_error_name;
    }

    public String getChucan_push_time() {
        return chucan_push_time;
    }

    public void setChucan_push_time(String chucan_push_time) {
        this.chucan_push_time = chucan_push_time;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getComplete_time() {
        return complete_time;
    }

    public void setComplete_time(String complete_time) {
        this.complete_time = complete_time;
    }

    public String getCompletion_time() {
        return completion_time;
    }

    public void setCompletion_time(String completion_time) {
        this.completion_time = completion_time;
    }

    public String getCount_down_time() {
        return count_down_time;
    }

    public void setCount_down_time(String count_down_time) {
        this.count_down_time = count_down_time;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCourier_coordinate() {
        return courier_coordinate;
    }

    public void setCourier_coordinate(String courier_coordinate) {
        this.courier_coordinate = courier_coordinate;
    }

    public String getCourier_name() {
        return courier_name;
    }

    public void setCourier_name(String courier_name) {
        this.courier_name = courier_name;
    }

    public String getCourier_tel() {
        return courier_tel;
    }

    public void setCourier_tel(String courier_tel) {
        this.courier_tel = courier_tel;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getDay_sn() {
        return day_sn;
    }

    public void setDay_sn(int day_sn) {
        this.day_sn = day_sn;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public String getExpect_finish_time() {
        return expect_finish_time;
    }

    public void setExpect_finish_time(String expect_finish_time) {
        this.expect_finish_time = expect_finish_time;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public int getFrom_type() {
        return from_type;
    }

    public void setFrom_type(int from_type) {
        this.from_type = from_type;
    }

    public String getFrom_type_color() {
        return from_type_color;
    }

    public void setFrom_type_color(String from_type_color) {
        this.from_type_color = from_type_color;
    }

    public String getFrom_type_icon() {
        return from_type_icon;
    }

    public void setFrom_type_icon(String from_type_icon) {
        this.from_type_icon = from_type_icon;
    }

    public String getFrom_type_name() {
        return from_type_name;
    }

    public void setFrom_type_name(String from_type_name) {
        this.from_type_name = from_type_name;
    }

    public String getGrab_time() {
        return grab_time;
    }

    public void setGrab_time(String grab_time) {
        this.grab_time = grab_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_address_switch() {
        return is_address_switch;
    }

    public void setIs_address_switch(int is_address_switch) {
        this.is_address_switch = is_address_switch;
    }

    public int getIs_pickup() {
        return is_pickup;
    }

    public void setIs_pickup(int is_pickup) {
        this.is_pickup = is_pickup;
    }

    /**
     * The boolean getter adds the is prefix to a name that already starts with is, which is why it
     * reads isIs_pin_check_box.
     */
    public boolean isIs_pin_check_box() {
        return is_pin_check_box;
    }

    public void setIs_pin_check_box(boolean is_pin_check_box) {
        this.is_pin_check_box = is_pin_check_box;
    }

    public int getIs_search() {
        return is_search;
    }

    public void setIs_search(int is_search) {
        this.is_search = is_search;
    }

    public int getIs_send_now() {
        return is_send_now;
    }

    public void setIs_send_now(int is_send_now) {
        this.is_send_now = is_send_now;
    }

    public String getIs_show_chucan_content() {
        return is_show_chucan_content;
    }

    public void setIs_show_chucan_content(String is_show_chucan_content) {
        this.is_show_chucan_content = is_show_chucan_content;
    }

    public int getIs_show_ignore_btn() {
        return is_show_ignore_btn;
    }

    public void setIs_show_ignore_btn(int is_show_ignore_btn) {
        this.is_show_ignore_btn = is_show_ignore_btn;
    }

    public String getIs_show_kc_button() {
        return is_show_kc_button;
    }

    public void setIs_show_kc_button(String is_show_kc_button) {
        this.is_show_kc_button = is_show_kc_button;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getKc_push_time() {
        return kc_push_time;
    }

    public void setKc_push_time(String kc_push_time) {
        this.kc_push_time = kc_push_time;
    }

    public String getKc_report_time() {
        return kc_report_time;
    }

    public void setKc_report_time(String kc_report_time) {
        this.kc_report_time = kc_report_time;
    }

    public String getKc_scene_type() {
        return kc_scene_type;
    }

    public void setKc_scene_type(String kc_scene_type) {
        this.kc_scene_type = kc_scene_type;
    }

    public String getLine_distance() {
        return line_distance;
    }

    public void setLine_distance(String line_distance) {
        this.line_distance = line_distance;
    }

    public int getMeitui_status() {
        return meitui_status;
    }

    public void setMeitui_status(int meitui_status) {
        this.meitui_status = meitui_status;
    }

    public String getNot_on_time_reason_type() {
        return not_on_time_reason_type;
    }

    public void setNot_on_time_reason_type(String not_on_time_reason_type) {
        this.not_on_time_reason_type = not_on_time_reason_type;
    }

    public String getOn_time_status() {
        return on_time_status;
    }

    public void setOn_time_status(String on_time_status) {
        this.on_time_status = on_time_status;
    }

    public String getOrderConfirmTime() {
        return orderConfirmTime;
    }

    public void setOrderConfirmTime(String orderConfirmTime) {
        this.orderConfirmTime = orderConfirmTime;
    }

    /**
     * Returns the stored reference itself, so changes made to the returned bean show up in this
     * order.
     */
    public OrderListBean.OrderDataBean getOrderData() {
        return orderData;
    }

    public void setOrderData(OrderListBean.OrderDataBean orderData) {
        this.orderData = orderData;
    }

    public OrderDataBean getOrderExportData() {
        return orderExportData;
    }

    public void setOrderExportData(OrderDataBean orderExportData) {
        this.orderExportData = orderExportData;
    }

    /**
     * Hands out the live list, not a copy, so adding to it changes this bean's contents.
     */
    public List<OrderDistrBean> getOrder_distr() {
        return order_distr;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list are visible through this
     * bean.
     */
    public void setOrder_distr(List<OrderDistrBean> order_distr) {
        this.order_distr = order_distr;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getOrder_pin_id() {
        return order_pin_id;
    }

    public void setOrder_pin_id(int order_pin_id) {
        this.order_pin_id = order_pin_id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getOrder_status_color() {
        return order_status_color;
    }

    public void setOrder_status_color(String order_status_color) {
        this.order_status_color = order_status_color;
    }

    /**
     * Reads a field declared near the end of the class. Methods may use fields declared after
     * them.
     */
    public int getOrder_status_index() {
        return order_status_index;
    }

    public void setOrder_status_index(int order_status_index) {
        this.order_status_index = order_status_index;
    }

    /**
     * Returns the live status trail list, or null if it was never set.
     */
    public List<OrderStatusTailAfter> getOrder_status_tail_after() {
        return order_status_tail_after;
    }

    public void setOrder_status_tail_after(List<OrderStatusTailAfter> order_status_tail_after) {
        this.order_status_tail_after = order_status_tail_after;
    }

    public OrderStatusTailAfterTitle getOrder_status_tail_after_title() {
        return order_status_tail_after_title;
    }

    public void setOrder_status_tail_after_title(OrderStatusTailAfterTitle order_status_tail_after_title) {
        this.order_status_tail_after_title = order_status_tail_after_title;
    }

    public String getOrder_status_text_color() {
        return order_status_text_color;
    }

    public void setOrder_status_text_color(String order_status_text_color) {
        this.order_status_text_color = order_status_text_color;
    }

    public int getParent_from_type() {
        return parent_from_type;
    }

    public void setParent_from_type(int parent_from_type) {
        this.parent_from_type = parent_from_type;
    }

    public String getPoiMealAssessmentTime() {
        return poiMealAssessmentTime;
    }

    public void setPoiMealAssessmentTime(String poiMealAssessmentTime) {
        this.poiMealAssessmentTime = poiMealAssessmentTime;
    }

    public int getPreparation_meal_complete() {
        return preparation_meal_complete;
    }

    public void setPreparation_meal_complete(int preparation_meal_complete) {
        this.preparation_meal_complete = preparation_meal_complete;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * receive_info is private and reachable only through this pair, unlike the public trail fields
     * declared beside it.
     */
    public List<OrderReceiveInfoBean> getReceive_info() {
        return receive_info;
    }

    public void setReceive_info(List<OrderReceiveInfoBean> receive_info) {
        this.receive_info = receive_info;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public void setReceiver_address(String receiver_address) {
        this.receiver_address = receiver_address;
    }

    public String getReceiver_address_door() {
        return receiver_address_door;
    }

    public void setReceiver_address_door(String receiver_address_door) {
        this.receiver_address_door = receiver_address_door;
    }

    public String getReceiver_coordinate() {
        return receiver_coordinate;
    }

    public void setReceiver_coordinate(String receiver_coordinate) {
        this.receiver_coordinate = receiver_coordinate;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public void setReceiver_mobile(String receiver_mobile) {
        this.receiver_mobile = receiver_mobile;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getRefund_cause() {
        return refund_cause;
    }

    public void setRefund_cause(String refund_cause) {
        this.refund_cause = refund_cause;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public void setRefund_time(String refund_time) {
        this.refund_time = refund_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReminder_status() {
        return reminder_status;
    }

    public void setReminder_status(String reminder_status) {
        this.reminder_status = reminder_status;
    }

    public String getReminder_time() {
        return reminder_time;
    }

    public void setReminder_time(String reminder_time) {
        this.reminder_time = reminder_time;
    }

    public String getReminder_type() {
        return reminder_type;
    }

    public void setReminder_type(String reminder_type) {
        this.reminder_type = reminder_type;
    }

    public String getSender_address() {
        return sender_address;
    }

    public void setSender_address(String sender_address) {
        this.sender_address = sender_address;
    }

    public String getSender_address_door() {
        return sender_address_door;
    }

    public void setSender_address_door(String sender_address_door) {
        this.sender_address_door = sender_address_door;
    }

    public String getSender_coordinate() {
        return sender_coordinate;
    }

    public void setSender_coordinate(String sender_coordinate) {
        this.sender_coordinate = sender_coordinate;
    }

    public String getSender_mobile() {
        return sender_mobile;
    }

    public void setSender_mobile(String sender_mobile) {
        this.sender_mobile = sender_mobile;
    }

    public String getSender_name() {
        return sender_name;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }

    public String getShop_good_des() {
        return shop_good_des;
    }

    public void setShop_good_des(String shop_good_des) {
        this.shop_good_des = shop_good_des;
    }

    public int getShop_good_num() {
        return shop_good_num;
    }

    public void setShop_good_num(int shop_good_num) {
        this.shop_good_num = shop_good_num;
    }

    public String getShop_income_price() {
        return shop_income_price;
    }

    public void setShop_income_price(String shop_income_price) {
        this.shop_income_price = shop_income_price;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType_index() {
        return type_index;
    }

    public void setType_index(int type_index) {
        this.type_index = type_index;
    }

    public String getType_to() {
        return type_to;
    }

    public void setType_to(String type_to) {
        this.type_to = type_to;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Declared after the accessors; a field's position in the class does not affect behavior.
     */
    private List<OrderReceiveInfoBean> receive_info;

    /**
     * These indices differ from the order_status codes. Index 3 means 配送 here, while order_status
     * 3 means 已完成又叫配送中, so the two must not be mixed up. A new instance holds 0, the 已接单 index.
     */
    private int order_status_index;                 //配送状态 下标【0已接单；1出餐；2取货；3配送；4完成】
    /**
     * A public list that can be assigned directly, holding OrderStatusTailAfter entries. It stays
     * null until set.
     */
    public List<OrderStatusTailAfter> order_status_tail_after;//配送状态+尾部描述
    /**
     * Public and null until set, so code that shows the title must guard against a missing value.
     */
    public OrderStatusTailAfterTitle order_status_tail_after_title;//状态标题+配送费用收入+配送人姓名+配送人电话+头像


}
