/*
 * Holds one order's details as plain data. The outer bean carries an int status, nested objects
 * for the order body, display time text, the courier, refund figures and comment data, and three
 * lists: platform entries, bound messages and plain message strings. No method computes anything;
 * each accessor only reads or writes one field, so every value comes from whoever fills the bean.
 * Unset fields keep Java defaults: null for objects and lists, 0 for ints. Amounts and times are
 * all held as strings, so callers must parse them and handle null or non-numeric text themselves.
 */
package com.brametix.chaojisong.model.bean;

import java.util.List;

/**
 * Top-level container. Each getter returns the stored reference itself and each setter keeps the
 * caller's object, so if the caller later changes a list it passed in, the bean returns the
 * changed list.
 */
public class OrderChildBean {

    /**
     * Overall order status as an int. It reads 0 until set, so this field alone cannot tell an
     * unset status from a real 0.
     */
    private int status;
    /**
     * Main order body. It is null until set, so code that reads nested values such as the order
     * number through it must null-check this first.
     */
    private OrderdetailBean orderdetail;
    private Time time;
    private CourierBean courier;
    /**
     * Refund figures, held apart from refund_price inside the order body; nothing in this class
     * copies one into the other.
     */
    private Refund_detail refund_detail;
    private Comment_info comment_info;
    /**
     * The three lists below stay null until set. An absent list and an empty list are different
     * states, and a caller that loops over them must handle both.
     */
    private List<PlatForm> platform;
    private List<BindMsg> bind_msg;
    private List<String> msg;

    /**
     * Returns the live list rather than a copy, so adding to or removing from the result changes
     * this bean's contents.
     */
    public List<BindMsg> getBind_msg() {
        return bind_msg;
    }

    public void setBind_msg(List<BindMsg> bind_msg) {
        this.bind_msg = bind_msg;
    }

    /**
     * Declared without static, so each instance is tied to an enclosing OrderChildBean and is
     * created as outer.new BindMsg(). Its only constructor takes that outer instance, so there is
     * no constructor without arguments.
     */
    public class BindMsg {
        /**
         * msg : 消息内容
         * name : 名称
         */

        private String msg;
        private String name;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Same sharing rule as the other list getters: the returned list is the stored one, not a
     * copy.
     */
    public List<PlatForm> getPlatform() {
        return platform;
    }

    public void setPlatform(List<PlatForm> platform) {
        this.platform = platform;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public OrderdetailBean getOrderdetail() {
        return orderdetail;
    }

    public void setOrderdetail(OrderdetailBean orderdetail) {
        this.orderdetail = orderdetail;
    }

    public Time getTime() {
        return time;
    }

    public void setTime(Time time) {
        this.time = time;
    }

    public CourierBean getCourier() {
        return courier;
    }

    public void setCourier(CourierBean courier) {
        this.courier = courier;
    }

    public Refund_detail getRefund_detail() {
        return refund_detail;
    }

    public void setRefund_detail(Refund_detail refund_detail) {
        this.refund_detail = refund_detail;
    }

    public Comment_info getComment_info() {
        return comment_info;
    }

    public void setComment_info(Comment_info comment_info) {
        this.comment_info = comment_info;
    }

    public List<String> getMsg() {
        return msg;
    }

    public void setMsg(List<String> msg) {
        this.msg = msg;
    }

    /**
     * Flat record of one order: parties, addresses, regional codes, fees, times, flags and image
     * lists. Accessors and fields are interleaved in no grouped order. Several fields are public
     * and also have accessors, so a value can be changed either way, and both paths reach the same
     * field.
     */
    public static class OrderdetailBean {

        /**
         * Public and also reachable through getHelp_buy_couriers_remark; a direct write and a
         * setter call change the same field.
         */
        public String help_buy_couriers_remark;

        public String help_buy_money;

        /**
         * The explicit 0 equals the int default, so a new bean reads 0 here with or without the
         * initializer.
         */
        public int is_nearby_buy = 0;//是否  帮我买
        /**
         * order_id : 订单id
         * order_no : 订单编号
         * type : 订单类型
         *1   预约发货 2  预约取货 3 一键发货 4  帮我送 5  帮我买 6  帮我排队
         * 7  代领快递 8  文件翻译 9  帮我取快递
         * from :  订单来源
         * from_type : 订单来源对应type_code
         * sender_name : 寄件人姓名
         * sender_mobile : 寄件人电话
         * sender_address : 寄件人地址
         * sender_address_door : 寄件人门牌号/其余地址信息(类似公司名)
         * receiver_name : 收件人姓名
         * receiver_mobile : 收件人电话
         * receiver_address : 收件人地址
         * receiver_address_door : 收件人门牌号/其余地址信息(类似公司名)
         * remark : 备注
         * weight : 商品重量
         * province : 寄件人省份
         * rprovince : 收件人省份
         * rcity : 收件人城市
         * rdistrict : 收件人地区
         * radcode : 收件人编码
         * city : 寄件人城市
         * district : 寄件人地区
         * sender_coordinate : 寄件人地址经纬度
         * receiver_coordinate : 收件人地址经纬度
         * order_status : 订单回调状态
         * distance : 寄件人收件人距离
         * store_rmk : 取件码
         * expect_finish_time : 预计完成时间
         * pickup_time : 取货时间
         * completion_time : 完成时间
         * appoint_time : 预约时间
         * create_time : 创建时间
         * refund_price : 订单退款金额 退款总金额=订单备注成本价
         * total_fee : 总费用
         * item : 物品名称
         * service_charge : 小费
         * freight : 配送费
         * is_self_delivery : 是否是自己人配送
         * origin_fee_new : 保价
         * is_comment : 0 未评价 1 已评价
         * discount : 折扣  金额
         * discount_desc : 折扣  描述
         * discount_type : 折扣类型
         * raise_fee : 预付款
         * grab_time : 抢单时间
         */

        private int order_id;
        /**
         * Kept as text, unlike the int order_id above, so leading zeros or non-digit characters in
         * the number survive unchanged.
         */
        private String order_no;
        private String union_no;
        /**
         * Order type code. The notes above list meanings for 1 through 9 only; an unset bean reads
         * 0, which has no listed meaning, and callers that switch on this value need a default
         * branch.
         */
        private int type;
        /**
         * Source of the order as text. Per the notes above, from_type holds the matching type
         * code, but each field is set on its own and this class never checks that they agree.
         */
        private String from;

        /**
         * Price breakdown held as a nested object. It is null when absent, unlike the string
         * amounts such as total_fee that sit directly on this bean.
         */
        private ShopPrice shop_price;

        /**
         * Public and also accessor-backed. It is a string, so comparing or summing prices needs
         * parsing first, plus handling for null and for text that is not a number.
         */
        public String predict_price;

        /**
         * Public int flag with accessors as well; it reads 0 until set.
         */
        public int is_self_delivery;

        /**
         * Public with no accessor, so it can be read or changed only through the field itself.
         */
        public int is_report_exception;


        //店铺id
        private String plat_shop_id;

        /**
         * Reads origin_fee_new. The origin_fee field further down is separate and has its own
         * accessors; nothing in this class copies one to the other, so each must be read by its
         * own getter.
         */
        public String getOrigin_fee_new() {
            return origin_fee_new;
        }

        public void setOrigin_fee_new(String origin_fee_new) {
            this.origin_fee_new = origin_fee_new;
        }

        public String getHelp_buy_couriers_remark() {
            return help_buy_couriers_remark;
        }

        public void setHelp_buy_couriers_remark(String help_buy_couriers_remark) {
            this.help_buy_couriers_remark = help_buy_couriers_remark;
        }

        public String getHelp_buy_money() {
            return help_buy_money;
        }

        public void setHelp_buy_money(String help_buy_money) {
            this.help_buy_money = help_buy_money;
        }

        /**
         * Numeric partner of from; it reads 0 when the source did not set it.
         */
        private int from_type;
        private String notify_time;
        private String type_to;
        private String sender_name;
        private String sender_mobile;

        /**
         * Distinct from origin_fee declared further down; the two fields are stored and returned
         * independently.
         */
        private String origin_fee_new;//保价费

        /**
         * Reads self_delivery_minute, which is declared further down. Java lets methods use fields
         * declared later, so moving declarations does not change behaviour.
         */
        public String getSelf_delivery_minute() {
            return self_delivery_minute;
        }

        public void setSelf_delivery_minute(String self_delivery_minute) {
            this.self_delivery_minute = self_delivery_minute;
        }

        private String sender_address;
        private String sender_address_door;
        private String receiver_name;
        private String receiver_mobile;
        private String receiver_address;
        private String receiver_address_door;
        private String remark;
        private String bussiness_id;
        /**
         * An int flag with a matching text field, accept_pass, next to it. Each is set on its own,
         * and nothing here requires the text to be present when the flag is non-zero.
         */
        private int is_accept_pass;
        private String accept_pass;

        /**
         * Public field with accessors declared right after it; writes through either path land in
         * the same string.
         */
        public String service_charge;
        public String getService_charge() {
            return service_charge;
        }

        public void setService_charge(String service_charge) {
            this.service_charge = service_charge;
        }

        public ShopPrice getShop_price() {
            return shop_price;
        }

        public void setShop_price(ShopPrice shop_price) {
            this.shop_price = shop_price;
        }

        /**
         * List of Shop entries. Each entry is an inner instance that needs an enclosing
         * OrderdetailBean. The list is null until set.
         */
        private List<Shop> shop;
        /**
         * Weight as text, so its unit and number format are whatever the source supplied; no
         * conversion happens here.
         */
        private String weight;
        private String province;
        private String rprovince;
        private String rcity;
        private String rdistrict;
        /**
         * Receiver code, per the notes above. The adcode field further down is a separate string
         * with no link to this one in the class.
         */
        private String radcode;
        private String city;
        private String district;
        /**
         * A coordinate pair packed into one string rather than two numbers, so callers that need
         * latitude and longitude must split and parse it themselves.
         */
        private String sender_coordinate;

        public int getIs_self_delivery() {
            return is_self_delivery;
        }

        public void setIs_self_delivery(int is_self_delivery) {
            this.is_self_delivery = is_self_delivery;
        }

        /**
         * Accessor declared above its field; declaration order has no effect on access.
         */
        public String getKss_shop_id() {
            return kss_shop_id;
        }

        public void setKss_shop_id(String kss_shop_id) {
            this.kss_shop_id = kss_shop_id;
        }

        private String kss_shop_id;
        private String receiver_coordinate;
        /**
         * Callback status as text. It is separate from the int new_order_status further down and
         * from the outer bean's int status, and no method here relates the three, so callers must
         * choose which one to read.
         */
        private String order_status;
        /**
         * Distance kept as a string; any arithmetic or sorting by distance needs parsing first,
         * since string order differs from numeric order (for example, "10" sorts before "9").
         */
        private String distance;
        private String store_rmk;
        /**
         * Every time value from here down is a string in whatever format the source sends; this
         * class does no parsing, so comparisons between times must convert them first.
         */
        private String expect_finish_time;
        private String pickup_time;
        private String arrive_time;
        private String completion_time;
        private String appoint_time;
        private String create_time;

        /**
         * Discount amount as text. discount_desc holds its description, and discount_type is an
         * int that reads 0 when unset.
         */
        private String discount;
        private String discount_desc;
        private int discount_type;
        private String refund_price;
        private String total_fee;
        private String item;
        /**
         * Text whose name matches the int flag is_send_pass further down; each is stored
         * separately, and nothing keeps the two consistent.
         */
        private String send_pass;
        private String plat_type;
        /**
         * Nested receipt details held in their own bean; null until set.
         */
        private OrderReceiveInfoBean receive_info;
        private String freight;
        /**
         * Int status that reads 0 if the source omits it; this class lists no meanings for its
         * values.
         */
        private int courier_black_status;
        /**
         * A string even though its name refers to minutes, so arithmetic needs parsing first. A
         * null here means it was never set.
         */
        private String self_delivery_minute;
        /**
         * Defaults to 0, which the notes above define as not yet commented, so an order read
         * without this value looks uncommented.
         */
        private int is_comment;

            public String getOrigin_fee() {
            return origin_fee;
        }

        public void setOrigin_fee(String origin_fee) {
            this.origin_fee = origin_fee;
        }

        /**
         * Two expiry strings kept as separate fields; nothing here checks that expire_time_end
         * comes after expire_time.
         */
        private String expire_time;
        private String expire_time_end;

        /**
         * Int status that is separate from the text order_status above; it reads 0 until set.
         */
        private int new_order_status;
        private int is_send_pass;

        /**
         * List of string codes; null until set and returned without copying, like the other lists.
         */
        private List<String> add_order_type;
        private String origin_fee;
        /**
         * Int flag that reads 0 when unset.
         */
        private int is_send_now;
        private String bonus;
        private String raise_fee;
        /**
         * URL and time for an end image are stored as two strings, set and read independently.
         */
        private String end_img_url;
        private String end_img_time;
        private String adcode;

        public String getPredict_price() {
            return predict_price;
        }

        public void setPredict_price(String predict_price) {
            this.predict_price = predict_price;
        }

        /**
         * Platform-side order id as text; it has no link in this class to order_no or union_no.
         */
        private String plat_order_id;
        private String user_punish_fee;
        private String grab_time;
        /**
         * Int sequence value that reads 0 when unset.
         */
        private int day_sn;
        private String user_tel;
        private int uid;
        private String photo;
        private String photo_time;
        /**
         * List of image strings shared by reference with whoever set it.
         */
        private List<String> voucher_img;
        /**
         * Nested bean of a type declared elsewhere; null until set.
         */
        private HllDetailsBean hll_details;

        public String getPlat_type() {
            return plat_type;
        }

        public void setPlat_type(String plat_type) {
            this.plat_type = plat_type;
        }

        /**
         * List of image strings; null until set.
         */
        private List<String> type_img;


        /**
         * Named in camelCase, unlike the snake_case fields around it; its accessors are getIsSF
         * and setIsSF.
         */
        private int isSF;

        public String getEnd_img_url() {
            return end_img_url;
        }

        public void setEnd_img_url(String end_img_url) {
            this.end_img_url = end_img_url;
        }

        public HllDetailsBean getHll_details() {
            return hll_details;
        }

        public void setHll_details(HllDetailsBean hll_details) {
            this.hll_details = hll_details;
        }

        public int getIsSF() {
            return isSF;
        }

        public void setIsSF(int isSF) {
            this.isSF = isSF;
        }

        public List<String> getType_img() {
            return type_img;
        }

        public void setType_img(List<String> type_img) {
            this.type_img = type_img;
        }


        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getUnion_no() {
            return union_no;
        }

        public void setUnion_no(String union_no) {
            this.union_no = union_no;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public int getFrom_type() {
            return from_type;
        }

        public void setFrom_type(int from_type) {
            this.from_type = from_type;
        }

        public String getNotify_time() {
            return notify_time;
        }

        public void setNotify_time(String notify_time) {
            this.notify_time = notify_time;
        }

        public String getType_to() {
            return type_to;
        }

        public void setType_to(String type_to) {
            this.type_to = type_to;
        }

        public String getSender_name() {
            return sender_name;
        }

        public void setSender_name(String sender_name) {
            this.sender_name = sender_name;
        }

        public String getSender_mobile() {
            return sender_mobile;
        }

        public void setSender_mobile(String sender_mobile) {
            this.sender_mobile = sender_mobile;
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

        public String getReceiver_name() {
            return receiver_name;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }

        public String getReceiver_mobile() {
            return receiver_mobile;
        }

        public void setReceiver_mobile(String receiver_mobile) {
            this.receiver_mobile = receiver_mobile;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getBussiness_id() {
            return bussiness_id;
        }

        public void setBussiness_id(String bussiness_id) {
            this.bussiness_id = bussiness_id;
        }

        public int getIs_accept_pass() {
            return is_accept_pass;
        }

        public void setIs_accept_pass(int is_accept_pass) {
            this.is_accept_pass = is_accept_pass;
        }

        public String getAccept_pass() {
            return accept_pass;
        }

        public void setAccept_pass(String accept_pass) {
            this.accept_pass = accept_pass;
        }

        public List<Shop> getShop() {
            return shop;
        }

        public void setShop(List<Shop> shop) {
            this.shop = shop;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getRprovince() {
            return rprovince;
        }

        public void setRprovince(String rprovince) {
            this.rprovince = rprovince;
        }

        public String getRcity() {
            return rcity;
        }

        public void setRcity(String rcity) {
            this.rcity = rcity;
        }

        public String getRdistrict() {
            return rdistrict;
        }

        public void setRdistrict(String rdistrict) {
            this.rdistrict = rdistrict;
        }

        public String getRadcode() {
            return radcode;
        }

        public void setRadcode(String radcode) {
            this.radcode = radcode;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getSender_coordinate() {
            return sender_coordinate;
        }

        public void setSender_coordinate(String sender_coordinate) {
            this.sender_coordinate = sender_coordinate;
        }

        public String getReceiver_coordinate() {
            return receiver_coordinate;
        }

        public void setReceiver_coordinate(String receiver_coordinate) {
            this.receiver_coordinate = receiver_coordinate;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getStore_rmk() {
            return store_rmk;
        }

        public void setStore_rmk(String store_rmk) {
            this.store_rmk = store_rmk;
        }

        public String getExpect_finish_time() {
            return expect_finish_time;
        }

        public void setExpect_finish_time(String expect_finish_time) {
            this.expect_finish_time = expect_finish_time;
        }

        public String getPickup_time() {
            return pickup_time;
        }

        public void setPickup_time(String pickup_time) {
            this.pickup_time = pickup_time;
        }

        public String getArrive_time() {
            return arrive_time;
        }

        public void setArrive_time(String arrive_time) {
            this.arrive_time = arrive_time;
        }

        public String getCompletion_time() {
            return completion_time;
        }

        public void setCompletion_time(String completion_time) {
            this.completion_time = completion_time;
        }

        public String getAppoint_time() {
            return appoint_time;
        }

        public void setAppoint_time(String appoint_time) {
            this.appoint_time = appoint_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getDiscount_desc() {
            return discount_desc;
        }

        public void setDiscount_desc(String discount_desc) {
            this.discount_desc = discount_desc;
        }

        public int getDiscount_type() {
            return discount_type;
        }

        public void setDiscount_type(int discount_type) {
            this.discount_type = discount_type;
        }

        public String getRefund_price() {
            return refund_price;
        }

        public void setRefund_price(String refund_price) {
            this.refund_price = refund_price;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public void setTotal_fee(String total_fee) {
            this.total_fee = total_fee;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getSend_pass() {
            return send_pass;
        }

        public void setSend_pass(String send_pass) {
            this.send_pass = send_pass;
        }

        public OrderReceiveInfoBean getReceive_info() {
            return receive_info;
        }

        public void setReceive_info(OrderReceiveInfoBean receive_info) {
            this.receive_info = receive_info;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public int getCourier_black_status() {
            return courier_black_status;
        }

        public void setCourier_black_status(int courier_black_status) {
            this.courier_black_status = courier_black_status;
        }

        public int getIs_comment() {
            return is_comment;
        }

        public void setIs_comment(int is_comment) {
            this.is_comment = is_comment;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public String getExpire_time_end() {
            return expire_time_end;
        }

        public void setExpire_time_end(String expire_time_end) {
            this.expire_time_end = expire_time_end;
        }

        public int getNew_order_status() {
            return new_order_status;
        }

        public void setNew_order_status(int new_order_status) {
            this.new_order_status = new_order_status;
        }

        public int getIs_send_pass() {
            return is_send_pass;
        }

        public void setIs_send_pass(int is_send_pass) {
            this.is_send_pass = is_send_pass;
        }

        public List<String> getAdd_order_type() {
            return add_order_type;
        }

        public void setAdd_order_type(List<String> add_order_type) {
            this.add_order_type = add_order_type;
        }

        public int getIs_send_now() {
            return is_send_now;
        }

        public void setIs_send_now(int is_send_now) {
            this.is_send_now = is_send_now;
        }

        public String getBonus() {
            return bonus;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public String getRaise_fee() {
            return raise_fee;
        }

        public void setRaise_fee(String raise_fee) {
            this.raise_fee = raise_fee;
        }

        public String getEnd_img_time() {
            return end_img_time;
        }

        public void setEnd_img_time(String end_img_time) {
            this.end_img_time = end_img_time;
        }

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public String getPlat_order_id() {
            return plat_order_id;
        }

        public void setPlat_order_id(String plat_order_id) {
            this.plat_order_id = plat_order_id;
        }

        public String getPlat_shop_id() {
            return plat_shop_id;
        }

        public void setPlat_shop_id(String plat_shop_id) {
            this.plat_shop_id = plat_shop_id;
        }

        public String getUser_punish_fee() {
            return user_punish_fee;
        }

        public void setUser_punish_fee(String user_punish_fee) {
            this.user_punish_fee = user_punish_fee;
        }

        public String getGrab_time() {
            return grab_time;
        }

        public void setGrab_time(String grab_time) {
            this.grab_time = grab_time;
        }

        public int getDay_sn() {
            return day_sn;
        }

        public void setDay_sn(int day_sn) {
            this.day_sn = day_sn;
        }

        public String getUser_tel() {
            return user_tel;
        }

        public void setUser_tel(String user_tel) {
            this.user_tel = user_tel;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPhoto_time() {
            return photo_time;
        }

        public void setPhoto_time(String photo_time) {
            this.photo_time = photo_time;
        }

        public List<String> getVoucher_img() {
            return voucher_img;
        }

        public void setVoucher_img(List<String> voucher_img) {
            this.voucher_img = voucher_img;
        }

        public int getIs_nearby_buy() {
            return is_nearby_buy;
        }

        public void setIs_nearby_buy(int is_nearby_buy) {
            this.is_nearby_buy = is_nearby_buy;
        }

        /**
         * Inner class without static, so each entry needs an enclosing OrderdetailBean. quantity
         * is text, so the sample 2 in the notes arrives as the string "2" and must be parsed
         * before it is counted or summed.
         */
        public class Shop {
            /**
             * food_name : 法国红酒
             * quantity : 2
             */

            private String food_name;
            private String quantity;

            public String getFood_name() {
                return food_name;
            }

            public void setFood_name(String food_name) {
                this.food_name = food_name;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }
        }
    }

    /**
     * Three display strings. In the sample notes, msg already embeds a clock value while time
     * holds a bare one such as 14:18; nothing here formats or combines them.
     */
    public static class Time {

        /**
         * msg : 预计取货时间 13:45
         * status : 预计送达时间
         * time : 14:18
         */

        private String msg;
        private String status;
        private String time;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Courier profile. car, service_num and work_status are ints that read 0 when unset, matching
     * the 0 samples in the notes. The string fields read null when unset, not the empty strings
     * the notes show, so callers must handle both.
     */
    public static class CourierBean {

        /**
         * avatar :
         * car : 0
         * car_color :
         * id :
         * location :
         * name :
         * no :
         * service_num : 0
         * tel :
         * vehicle_info :
         * work_status : 0
         * x_no :
         */

        private String avatar;
        /**
         * Int code; the class lists no meanings for its values.
         */
        private int car;
        private String car_color;
        private String id;
        /**
         * Location packed into one string; callers parse it as needed.
         */
        private String location;
        private String name;
        private String no;
        private int service_num;
        private String tel;
        private String vehicle_info;
        /**
         * Int status that reads 0 both when the source sends 0 and when it omits the value.
         */
        private int work_status;
        private String x_no;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getCar() {
            return car;
        }

        public void setCar(int car) {
            this.car = car;
        }

        public String getCar_color() {
            return car_color;
        }

        public void setCar_color(String car_color) {
            this.car_color = car_color;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public int getService_num() {
            return service_num;
        }

        public void setService_num(int service_num) {
            this.service_num = service_num;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getVehicle_info() {
            return vehicle_info;
        }

        public void setVehicle_info(String vehicle_info) {
            this.vehicle_info = vehicle_info;
        }

        public int getWork_status() {
            return work_status;
        }

        public void setWork_status(int work_status) {
            this.work_status = work_status;
        }

        public String getX_no() {
            return x_no;
        }

        public void setX_no(String x_no) {
            this.x_no = x_no;
        }
    }

    /**
     * Refund figures as strings. The notes show samples of 0, but an unset field here is null
     * rather than "0", so callers must treat both as possible.
     */
    public static class Refund_detail {
        /**
         * back_money : 0
         * cancel : 0
         * channel : 0
         */

        private String back_money;
        private String cancel;
        private String channel;

        public String getBack_money() {
            return back_money;
        }

        public void setBack_money(String back_money) {
            this.back_money = back_money;
        }

        public String getCancel() {
            return cancel;
        }

        public void setCancel(String cancel) {
            this.cancel = cancel;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }
    }

    /**
     * Comment data. id and start are ints that read 0 when unset, the same as the notes' samples,
     * so an absent comment and a zero-valued one look alike.
     */
    public static class Comment_info {
        /**
         * id : 0
         * start : 0
         * content :
         */

        private int id;
        private int start;
        private String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Price parts as strings with camelCase names, unlike the rest of the file. No method derives
     * total from the other parts; each value is stored exactly as given.
     */
    public static class ShopPrice {
        private String income;
        private String originalPrice;
        private String packageFee;
        private String shippingFee;
        private String total;

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getPackageFee() {
            return packageFee;
        }

        public void setPackageFee(String packageFee) {
            this.packageFee = packageFee;
        }

        public String getShippingFee() {
            return shippingFee;
        }

        public void setShippingFee(String shippingFee) {
            this.shippingFee = shippingFee;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * One platform entry. It also carries an int status that the notes above do not list; it reads
     * 0 when unset.
     */
    public static class PlatForm {
        /**
         * icon : 图标地址
         * msg : 下单成功
         * name : 名称
         */

        private String icon;
        private String msg;
        private String name;
        private int status;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

}
