/*
 * Carries one order, mostly as private fields read through getters, plus public strings, lists and
 * flags that are read directly. Only otherShop and timeBean have setters, so they are the only
 * private members code can attach after the object is built: a Shop and a picked TimeBean. Unset
 * ints read 0, booleans false, and strings, lists and nested beans null. Callers therefore check
 * lists such as order_distr, receive_info and shop_details before iterating. Several getters do
 * not follow their field names, which matters when searching for a field's reader.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A platform ("export") order as the server sends it.
 */
public class OrderDataBean implements Serializable {
    /**
     * These are public strings with no getters. Even those named like times, counts or flags hold
     * text, so compare them as text and parse them before any arithmetic.
     */
    public String poiMealAssessmentTime, is_show_chucan_content, count_down_time, on_time_status, not_on_time_reason_type, chucan_push_time, kc_report_time, kc_push_time, kc_scene_type, is_show_kc_button, chucan_error_name, courier_coordinate, courier_name, courier_tel, type_to, order_status_color, order_status_text_color, reminder_status;
    /**
     * The only int flag among the public fields; there is no getter, so it is read directly.
     */
    public int is_show_ignore_btn;
    /**
     * Public, but it also has a getter; null unless set.
     */
    public List<OrderStatusTailAfter> order_status_tail_after;
    public OrderStatusTailAfterTitle order_status_tail_after_title;
    private String adcode;
    /**
     * all_order_status is separate from status below, and nothing in this class ties the two
     * together.
     */
    private int all_order_status;
    private String appoint_time;
    private int bid;
    /**
     * A nested bean with public id, name and tel; null unless set.
     */
    private OrderBindCouriersBean bind_couriers;
    private int bonus;
    private String cancel_status;
    private int check_index;
    private String city;
    private String complete_time;
    private String completion_time;
    private int coupon_id;
    private String create_time;
    private int day_sn;
    private String dist;
    private String expect_finish_time;
    /**
     * A nested platform bean, read only through its getter; null unless set.
     */
    private ExportPlatformBean export_platform;
    private String form;
    /**
     * Amounts such as freight and total_fee are strings while bonus is an int, so money must be
     * parsed before it is summed.
     */
    private String freight;
    private int from_type;
    private String grab_time;
    private int id;
    private int is_pickup;
    /**
     * Int flags like this read 0 when unset, which cannot be told apart from an explicit 0.
     */
    private int is_address_switch;
    private int is_send_now;
    private String item;
    private String line_distance;
    private int meitui_status;
    private String orderConfirmTime;
    /**
     * order_distr, receive_info and shop_details are lists that stay null unless set.
     */
    private List<OrderDistrBean> order_distr;
    private String order_id;
    private String order_no;
    private int order_pin_id;
    private int parent_from_type;
    private int preparation_meal_complete;
    private String province;
    private List<OrderReceiveInfoBean> receive_info;
    private String receiver_address;
    private String receiver_address_door;
    /**
     * Coordinates are single strings, not numbers, as are sender_coordinate and
     * courier_coordinate, so parse them before placing them on a map.
     */
    private String receiver_coordinate;
    private String receiver_mobile;
    private String receiver_name;
    private String refund_cause;
    private int refund_status;
    private String refund_time;
    private String remark;
    private String reminder_time;
    private String reminder_type;
    private String sender_address;
    private String sender_address_door;
    private String sender_coordinate;
    private String sender_mobile;
    private String sender_name;
    private List<OrderShopDetailBean> shop_details;
    private String shop_name;
    private OrderShopPriceBean shop_price;
    /**
     * status is an int and status_name is text; nothing in the bean keeps the two in step.
     */
    private int status;
    private String status_name;
    private OrderStoreBean store;
    private String total_fee;
    private int type;
    private int uid;
    private String weight;
    /**
     * Read through isCheckBox, not through a getter named after the field.
     */
    private boolean is_pin_check_box;
    /**
     * Unlike the fields above, this is set by code after construction; null until setOtherShop is
     * called.
     */
    private Shop otherShop;
    /**
     * Holds the picked day label and time; null until setTimeBean is called.
     */
    private TimeBean timeBean;

    public String getAdcode() {
        return adcode;
    }

    public int getAll_order_status() {
        return all_order_status;
    }

    public String getAppoint_time() {
        return appoint_time;
    }

    public int getBid() {
        return bid;
    }

    public OrderBindCouriersBean getBind_couriers() {
        return bind_couriers;
    }

    public int getBonus() {
        return bonus;
    }

    public String getCancel_status() {
        return cancel_status;
    }

    /**
     * Returns check_index despite its camel-case name.
     */
    public int getCheckIndex() {
        return check_index;
    }

    public String getCity() {
        return city;
    }

    public String getComplete_time() {
        return complete_time;
    }

    public String getCompletion_time() {
        return completion_time;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getDay_sn() {
        return day_sn;
    }

    public String getDist() {
        return dist;
    }

    public String getExpect_finish_time() {
        return expect_finish_time;
    }

    public ExportPlatformBean getExport_platform() {
        return export_platform;
    }

    public String getForm() {
        return form;
    }

    public String getFreight() {
        return freight;
    }

    public int getFrom_type() {
        return from_type;
    }

    public String getGrab_time() {
        return grab_time;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns is_pickup, with the name reshaped.
     */
    public int getIsPickup() {
        return is_pickup;
    }

    public int getIs_address_switch() {
        return is_address_switch;
    }

    public int getIs_send_now() {
        return is_send_now;
    }

    public String getItem() {
        return item;
    }

    public String getLine_distance() {
        return line_distance;
    }

    public int getMeitui_status() {
        return meitui_status;
    }

    public String getOrderConfirmTime() {
        return orderConfirmTime;
    }

    public List<OrderDistrBean> getOrder_distr() {
        return order_distr;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public int getOrder_pin_id() {
        return order_pin_id;
    }

    public int getParent_from_type() {
        return parent_from_type;
    }

    public int getPreparation_meal_complete() {
        return preparation_meal_complete;
    }

    public String getProvince() {
        return province;
    }

    public List<OrderReceiveInfoBean> getReceive_info() {
        return receive_info;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public String getReceiver_address_door() {
        return receiver_address_door;
    }

    public String getReceiver_coordinate() {
        return receiver_coordinate;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getRefund_cause() {
        return refund_cause;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public String getRemark() {
        return remark;
    }

    public String getReminder_time() {
        return reminder_time;
    }

    public String getReminder_type() {
        return reminder_type;
    }

    public String getSender_address() {
        return sender_address;
    }

    public String getSender_address_door() {
        return sender_address_door;
    }

    public String getSender_coordinate() {
        return sender_coordinate;
    }

    public String getSender_mobile() {
        return sender_mobile;
    }

    public String getSender_name() {
        return sender_name;
    }

    public List<OrderShopDetailBean> getShop_details() {
        return shop_details;
    }

    public String getShop_name() {
        return shop_name;
    }

    public OrderShopPriceBean getShop_price() {
        return shop_price;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public OrderStoreBean getStore() {
        return store;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public String getWeight() {
        return weight;
    }

    public boolean isCheckBox() {
        return is_pin_check_box;
    }

    public List<OrderStatusTailAfter> getOrder_status_tail_after() {
        return order_status_tail_after;
    }

    public OrderStatusTailAfterTitle getOrder_status_tail_after_title() {
        return order_status_tail_after_title;
    }

    public Shop getOtherShop() {
        return otherShop;
    }

    /**
     * Stores the given reference as is, and null clears it.
     */
    public void setOtherShop(Shop otherShop) {
        this.otherShop = otherShop;
    }

    public TimeBean getTimeBean() {
        return timeBean;
    }

    /**
     * Stores the given reference as is, and null clears it.
     */
    public void setTimeBean(TimeBean timeBean) {
        this.timeBean = timeBean;
    }
}
