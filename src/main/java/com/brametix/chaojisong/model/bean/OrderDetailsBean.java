/*
 * Holds the detail of one order as plain data. The outer object has four values: a courier of
 * unchecked type, a message, a pick_pass text and an OrderBean. The nested OrderBean carries the
 * order's own fields. No method computes anything: every getter returns its field as stored and
 * every setter overwrites it, so a reader sees exactly the values last assigned. Callers fill an
 * instance through the setters, or through any tool that writes bean properties, and then read it
 * back. No call order is required, but unset references stay null and unset ints stay 0.
 */
package com.brametix.chaojisong.model.bean;

/**
 * Neither class declares a constructor, so each gets the implicit public no-argument one and
 * starts with every reference field null. Accessors keep the underscores of their fields, so under
 * JavaBeans naming getPick_pass and setPick_pass expose a property named pick_pass, the same as
 * the field.
 */
public class OrderDetailsBean {
    /**
     * Declared as Object, so any value is accepted and nothing is known about it at compile time;
     * a reader must test with instanceof before casting, and a wrong cast fails only at run time
     * with ClassCastException.
     */
    private Object courier;
    private String msg;
    /**
     * Null until setOrder is called, so a chain such as getOrder().getOrder_no() throws
     * NullPointerException on an instance that never received an order.
     */
    private OrderBean order;
    private String pick_pass;

    public Object getCourier() {
        return courier;
    }

    /**
     * msg comes back exactly as set, so an instance that never had it set returns null rather than
     * an empty string.
     */
    public String getMsg() {
        return msg;
    }

    /**
     * Returns the same OrderBean instance that was set, not a copy, so changes one caller makes
     * through its setters are seen by every later caller of getOrder.
     */
    public OrderBean getOrder() {
        return order;
    }

    public String getPick_pass() {
        return pick_pass;
    }

    public void setCourier(Object courier) {
        this.courier = courier;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Replaces the reference without a null check; passing null clears the order, and later reads
     * of its fields then need a guard.
     */
    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public void setPick_pass(String pick_pass) {
        this.pick_pass = pick_pass;
    }

    /**
     * Static nested, so an instance holds no link to an outer OrderDetailsBean and can be built
     * alone as new OrderDetailsBean.OrderBean(); the outer bean only keeps a reference to one.
     */
    public static class OrderBean {
        /**
         * Every int field here starts at 0, so a value never set reads the same as an explicit 0,
         * and code that must tell the two apart cannot do it from this class.
         */
        private int id;
        private int lease_id;
        private String city;
        private String district;
        private String order_no;
        private int uid;
        private int pid;
        /**
         * order_status, last_status and send_status are bare ints with no constant set or range
         * check in this class, so any int, including a negative one, is stored as given.
         */
        private int order_status;
        private int last_status;
        private int send_status;
        /**
         * courier_uid is an int here but a String in OrderListBean.OrderDataBean, so moving it
         * between the two beans needs a conversion.
         */
        private int courier_uid;
        private int is_send_pass;
        private int is_accept_pass;
        /**
         * Distance, weight and the fee and income fields below are kept as text. Summing or
         * comparing them means parsing first, and an empty or non-numeric string makes
         * Double.parseDouble or new BigDecimal throw NumberFormatException; as text, 5 and 5.00
         * are not equal.
         */
        private String distance;
        private String item;
        private String weight;
        private String freight;
        private String origin_fee;
        private String raise_fee;
        private String total_fee;
        /**
         * bonus is an int while the neighbouring fee fields are Strings, so it holds whole numbers
         * only and cannot be null; in OrderListBean.OrderDataBean the same name is a String.
         */
        private int bonus;
        private String platform_income;
        private String courier_income;
        private String courier_punish_fee;
        /**
         * user_punish_fee is a String here but a float in OrderListBean.OrderDataBean, so copying
         * between the two needs an explicit parse or format step.
         */
        private String user_punish_fee;
        private int type;
        private String trade_number;
        private String expire_time;
        private String create_time;
        private int payment_way;
        private int is_cost;
        private String appoint_time;
        private String buyer_email;
        private String send_pass;
        /**
         * pickup_time, exception_time, photo_time, photo and the other Object fields take whatever
         * the setter is given, while create_time and most other times nearby are Strings, so a
         * reader cannot assume the *_time fields share one type.
         */
        private Object pickup_time;
        private int is_send_now;
        private String channel;
        private String exception_content;
        private Object exception_time;
        private String exception_attachment;
        private Object photo_time;
        private Object photo;
        /**
         * default_discount is Object while discount is a String and discount_type an int, so the
         * three need separate handling; in OrderListBean.OrderDataBean default_discount is a
         * String.
         */
        private Object default_discount;
        private String discount;
        private int discount_type;
        private Object request_ip;
        private String discount_desc;
        private String sender_name;
        private String sender_mobile;
        private String sender_address;
        private String sender_coordinate;
        private String sender_address_door;
        private String receiver_name;
        private String receiver_mobile;
        private String receiver_address;
        private String receiver_coordinate;
        private String receiver_address_door;
        private String remark;
        private String user_tel;
        private String courier_tel;
        private String courier_name;
        private String courier_coordinate;
        private String pickup_distance;
        private String accept_pass;
        private String complete_time;
        private String grab_time;
        private String notify_time;
        private String pass;
        /**
         * pickup_need_min and transport_need_min are ints defaulting to 0, while their *_time_use
         * partners are Object, so the two halves of each pair do not share a type.
         */
        private int pickup_need_min;
        private Object pickup_time_use;
        private String platform_receivable;
        /**
         * The field, getPostion and setPostion all share this spelling; renaming only one of them
         * would change the property name that a bean-based reader or writer looks for.
         */
        private int postion;
        private String province;
        private Object ser_req_ip;
        private int transport_need_min;
        private Object transport_time_use;

        /**
         * This accessor pair sits apart from the rest: the remaining getters follow it and then
         * all the setters, so search by name when changing a field.
         */
        public void setPickup_distance(String pickup_distance) {
            this.pickup_distance = pickup_distance;
        }

        public String getPickup_distance() {
            return pickup_distance;
        }

        /**
         * Each getter just returns its field, with no value derived, formatted or defaulted, so
         * String and Object fields come back null when never set.
         */
        public int getId() {
            return id;
        }

        public int getLease_id() {
            return lease_id;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getOrder_no() {
            return order_no;
        }

        public int getUid() {
            return uid;
        }

        public int getPid() {
            return pid;
        }

        /**
         * Reads the int as stored; in OrderListBean.OrderDataBean the field of the same name is a
         * String, so comparing the two needs a conversion.
         */
        public int getOrder_status() {
            return order_status;
        }

        public int getLast_status() {
            return last_status;
        }

        public int getSend_status() {
            return send_status;
        }

        public int getCourier_uid() {
            return courier_uid;
        }

        public int getIs_send_pass() {
            return is_send_pass;
        }

        public int getIs_accept_pass() {
            return is_accept_pass;
        }

        public String getDistance() {
            return distance;
        }

        public String getItem() {
            return item;
        }

        public String getWeight() {
            return weight;
        }

        public String getFreight() {
            return freight;
        }

        public String getOrigin_fee() {
            return origin_fee;
        }

        public String getRaise_fee() {
            return raise_fee;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public int getBonus() {
            return bonus;
        }

        public String getPlatform_income() {
            return platform_income;
        }

        public String getCourier_income() {
            return courier_income;
        }

        public String getCourier_punish_fee() {
            return courier_punish_fee;
        }

        public String getUser_punish_fee() {
            return user_punish_fee;
        }

        public int getType() {
            return type;
        }

        public String getTrade_number() {
            return trade_number;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getPayment_way() {
            return payment_way;
        }

        public int getIs_cost() {
            return is_cost;
        }

        public String getAppoint_time() {
            return appoint_time;
        }

        public String getBuyer_email() {
            return buyer_email;
        }

        public String getSend_pass() {
            return send_pass;
        }

        public Object getPickup_time() {
            return pickup_time;
        }

        public int getIs_send_now() {
            return is_send_now;
        }

        public String getChannel() {
            return channel;
        }

        public String getException_content() {
            return exception_content;
        }

        public Object getException_time() {
            return exception_time;
        }

        public String getException_attachment() {
            return exception_attachment;
        }

        public Object getPhoto_time() {
            return photo_time;
        }

        public Object getPhoto() {
            return photo;
        }

        public Object getDefault_discount() {
            return default_discount;
        }

        public String getDiscount() {
            return discount;
        }

        public int getDiscount_type() {
            return discount_type;
        }

        public Object getRequest_ip() {
            return request_ip;
        }

        public String getDiscount_desc() {
            return discount_desc;
        }

        public String getSender_name() {
            return sender_name;
        }

        public String getSender_mobile() {
            return sender_mobile;
        }

        public String getSender_address() {
            return sender_address;
        }

        public String getSender_coordinate() {
            return sender_coordinate;
        }

        public String getSender_address_door() {
            return sender_address_door;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public String getReceiver_mobile() {
            return receiver_mobile;
        }

        public String getReceiver_address() {
            return receiver_address;
        }

        public String getReceiver_coordinate() {
            return receiver_coordinate;
        }

        public String getReceiver_address_door() {
            return receiver_address_door;
        }

        public String getRemark() {
            return remark;
        }

        public String getUser_tel() {
            return user_tel;
        }

        public String getCourier_tel() {
            return courier_tel;
        }

        public String getCourier_name() {
            return courier_name;
        }

        public String getCourier_coordinate() {
            return courier_coordinate;
        }

        public String getAccept_pass() {
            return accept_pass;
        }

        public String getComplete_time() {
            return complete_time;
        }

        public String getGrab_time() {
            return grab_time;
        }

        public String getNotify_time() {
            return notify_time;
        }

        public String getPass() {
            return pass;
        }

        public int getPickup_need_min() {
            return pickup_need_min;
        }

        public Object getPickup_time_use() {
            return pickup_time_use;
        }

        public String getPlatform_receivable() {
            return platform_receivable;
        }

        public int getPostion() {
            return postion;
        }

        public String getProvince() {
            return province;
        }

        public Object getSer_req_ip() {
            return ser_req_ip;
        }

        public int getTransport_need_min() {
            return transport_need_min;
        }

        public Object getTransport_time_use() {
            return transport_time_use;
        }

        /**
         * Setters assign without validation: ids and statuses may be negative, strings may be null
         * or empty, and each call simply replaces the earlier value.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setLease_id(int lease_id) {
            this.lease_id = lease_id;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public void setLast_status(int last_status) {
            this.last_status = last_status;
        }

        public void setSend_status(int send_status) {
            this.send_status = send_status;
        }

        public void setCourier_uid(int courier_uid) {
            this.courier_uid = courier_uid;
        }

        public void setIs_send_pass(int is_send_pass) {
            this.is_send_pass = is_send_pass;
        }

        public void setIs_accept_pass(int is_accept_pass) {
            this.is_accept_pass = is_accept_pass;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public void setOrigin_fee(String origin_fee) {
            this.origin_fee = origin_fee;
        }

        public void setRaise_fee(String raise_fee) {
            this.raise_fee = raise_fee;
        }

        /**
         * total_fee is stored as given and is not recomputed from freight, raise_fee, discount or
         * any other field, so keeping them consistent is up to the caller.
         */
        public void setTotal_fee(String total_fee) {
            this.total_fee = total_fee;
        }

        public void setBonus(int bonus) {
            this.bonus = bonus;
        }

        public void setPlatform_income(String platform_income) {
            this.platform_income = platform_income;
        }

        public void setCourier_income(String courier_income) {
            this.courier_income = courier_income;
        }

        public void setCourier_punish_fee(String courier_punish_fee) {
            this.courier_punish_fee = courier_punish_fee;
        }

        public void setUser_punish_fee(String user_punish_fee) {
            this.user_punish_fee = user_punish_fee;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTrade_number(String trade_number) {
            this.trade_number = trade_number;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setPayment_way(int payment_way) {
            this.payment_way = payment_way;
        }

        public void setIs_cost(int is_cost) {
            this.is_cost = is_cost;
        }

        public void setAppoint_time(String appoint_time) {
            this.appoint_time = appoint_time;
        }

        public void setBuyer_email(String buyer_email) {
            this.buyer_email = buyer_email;
        }

        public void setSend_pass(String send_pass) {
            this.send_pass = send_pass;
        }

        /**
         * Accepts any Object, so a String, a number or null all fit; a reader that later casts it
         * must handle each type a writer may use.
         */
        public void setPickup_time(Object pickup_time) {
            this.pickup_time = pickup_time;
        }

        public void setIs_send_now(int is_send_now) {
            this.is_send_now = is_send_now;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setException_content(String exception_content) {
            this.exception_content = exception_content;
        }

        public void setException_time(Object exception_time) {
            this.exception_time = exception_time;
        }

        public void setException_attachment(String exception_attachment) {
            this.exception_attachment = exception_attachment;
        }

        public void setPhoto_time(Object photo_time) {
            this.photo_time = photo_time;
        }

        public void setPhoto(Object photo) {
            this.photo = photo;
        }

        public void setDefault_discount(Object default_discount) {
            this.default_discount = default_discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setDiscount_type(int discount_type) {
            this.discount_type = discount_type;
        }

        public void setRequest_ip(Object request_ip) {
            this.request_ip = request_ip;
        }

        public void setDiscount_desc(String discount_desc) {
            this.discount_desc = discount_desc;
        }

        public void setSender_name(String sender_name) {
            this.sender_name = sender_name;
        }

        public void setSender_mobile(String sender_mobile) {
            this.sender_mobile = sender_mobile;
        }

        public void setSender_address(String sender_address) {
            this.sender_address = sender_address;
        }

        public void setSender_coordinate(String sender_coordinate) {
            this.sender_coordinate = sender_coordinate;
        }

        public void setSender_address_door(String sender_address_door) {
            this.sender_address_door = sender_address_door;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }

        public void setReceiver_mobile(String receiver_mobile) {
            this.receiver_mobile = receiver_mobile;
        }

        public void setReceiver_address(String receiver_address) {
            this.receiver_address = receiver_address;
        }

        public void setReceiver_coordinate(String receiver_coordinate) {
            this.receiver_coordinate = receiver_coordinate;
        }

        public void setReceiver_address_door(String receiver_address_door) {
            this.receiver_address_door = receiver_address_door;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUser_tel(String user_tel) {
            this.user_tel = user_tel;
        }

        public void setCourier_tel(String courier_tel) {
            this.courier_tel = courier_tel;
        }

        public void setCourier_name(String courier_name) {
            this.courier_name = courier_name;
        }

        public void setCourier_coordinate(String courier_coordinate) {
            this.courier_coordinate = courier_coordinate;
        }

        public void setAccept_pass(String accept_pass) {
            this.accept_pass = accept_pass;
        }

        public void setComplete_time(String complete_time) {
            this.complete_time = complete_time;
        }

        public void setGrab_time(String grab_time) {
            this.grab_time = grab_time;
        }

        public void setNotify_time(String notify_time) {
            this.notify_time = notify_time;
        }

        public void setPass(String pass) {
            this.pass = pass;
        }

        public void setPickup_need_min(int pickup_need_min) {
            this.pickup_need_min = pickup_need_min;
        }

        /**
         * Stores the Object as given; nothing ties it to pickup_need_min, so the two can disagree.
         */
        public void setPickup_time_use(Object pickup_time_use) {
            this.pickup_time_use = pickup_time_use;
        }

        public void setPlatform_receivable(String platform_receivable) {
            this.platform_receivable = platform_receivable;
        }

        public void setPostion(int postion) {
            this.postion = postion;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setSer_req_ip(Object ser_req_ip) {
            this.ser_req_ip = ser_req_ip;
        }

        public void setTransport_need_min(int transport_need_min) {
            this.transport_need_min = transport_need_min;
        }

        /**
         * Last accessor of OrderBean: adding a field means writing its getter and setter by hand,
         * since nothing in this class generates them.
         */
        public void setTransport_time_use(Object transport_time_use) {
            this.transport_time_use = transport_time_use;
        }
    }
}
