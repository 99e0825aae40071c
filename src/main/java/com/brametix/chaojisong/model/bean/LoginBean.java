/*
 * Holds one user's account record from login: token and profile, balances and order counters,
 * identity, document and vehicle fields, location, and a nested default address. Most fields are
 * public and read or written directly, while default_addr, auth and system are private and reached
 * only through their getters and setters. Nothing is validated or derived here, so each value is
 * exactly what was assigned. Any field left unset stays null for references and 0 for ints.
 */
package com.brametix.chaojisong.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 用户登录
 */
public final class LoginBean {
    /**
     * Int fields such as this one default to 0 when unset, so a 0 cannot be told apart from a
     * missing value.
     */
    public int id;
    public String login_token;
    public String nickname;
    public String avatar;
    public String tel;
    public String password;
    public String salt;
    /**
     * Money amounts such as balance, reward and total_income are held as strings, so they must be
     * parsed before any arithmetic. A null or non-numeric string cannot be parsed as a number.
     */
    public String balance;
    public int vip_level;
    public String vip_expire_date;
    public String reward;
    public String total_income;
    public String s_name;
    public String s_card_front;
    public String s_card_back;
    public String s_birth;
    public String s_Nation;
    public String s_sex;
    public String s_address;
    public String s_no;
    public String x_type;
    public String x_owner;
    public String x_register_date;
    public String x_no;
    public String x_vin;
    public String x_address;
    public String x_issue_date;
    public String x_model;
    public String x_engine_no;
    public String x_character;
    public String x_card_url;
    public String last_update_time;
    public String last_login_time;
    public String last_login_ip;
    public String d_name;
    public String d_card_url_front;
    public String d_card_url_back;
    public String d_nationality;
    public String d_sex;
    public String d_address;
    public String d_start_time;
    public String d_end_time;
    public String d_class;
    public int courier_uid;
    public int is_cost;
    /**
     * Unlike the string amounts above, cost_price is an int, so it holds whole units only and
     * reads 0 when unset.
     */
    public int cost_price;
    public String cost_type;
    public int rUid;
    public String score;
    public String notes;
    public int is_accept_pass;
    public int is_send_pass;
    public String start_time;
    public String tags;
    public String lng;
    public String lat;
    public String address;
    public String location;
    public int online_status;
    public String openid;
    public String payopenid;
    public String wxhead;
    public String wxorder;
    public String version_code;
    public String create_time;
    public String channel;
    public String receipt_personal;
    public String receipt_phone;
    public String receipt_address;
    public int total_order_num;
    public int complete_order_num;
    public String total_bonus;
    public int total_complete_order_num;
    public String total_order_income;
    public String total_withdraw;
    public int level;
    public int train_type;
    public String bankCardNo;
    public String bank;
    public String frozen_balance;
    public int verify_status;
    public String car_color;
    public int exam_score;
    public String wechat;
    public String vehicle_info;
    public String exam_address;
    public int place_id;
    public String abort_remark;
    public String car_notes;
    public int appoint_exam_num;
    public int exam_num;
    public String appoint_exam_time;
    public String send_place;
    public String invite_code;
    public String qrcode;
    public String idCardFront;
    public String idCardBack;
    public String id_number;
    public int userType;
    public int admin_id;
    public int accept_order_num;
    public int lease_id;
    public int car;
    public String car_pics;
    public String true_password;
    public int lock_status;
    public String lock_util;
    public int courier_type;
    public String courier_raise;
    public String city;
    public String dist;
    public String province;
    public String registration_id;
    public String knowFrom;
    public String tripMode;
    public String name;
    /**
     * These three private fields are reached only through the accessors at the end of the class.
     * default_addr stays null until it is set, so callers must check it before reading its fields.
     */
    private DefaultAddrBean default_addr;
    private AuthBean auth;
    private String system;
    public int express_pay;
    public int work_status;
    public int online_order_limit;
    public int courier_id;


    /**
     * Nested address holder whose private fields each have a plain getter and setter with no
     * checks.
     */
    public static class DefaultAddrBean {
        /**
         * The Gson annotation binds the JSON key "name" to nameX, so the Java field can be renamed
         * without changing the key. Without the annotation Gson would use "nameX" instead. The
         * same holds for tel, address, province, city, dist and location below.
         */
        @SerializedName("name")
        private String nameX;
        @SerializedName("tel")
        private String telX;
        @SerializedName("address")
        private String addressX;
        /**
         * door has no annotation, so Gson maps it under its own field name, "door".
         */
        private String door;
        @SerializedName("province")
        private String provinceX;
        @SerializedName("city")
        private String cityX;
        @SerializedName("dist")
        private String distX;
        @SerializedName("location")
        private String locationX;

        public String getNameX() {
            return nameX;
        }

        public void setNameX(String nameX) {
            this.nameX = nameX;
        }

        public String getTelX() {
            return telX;
        }

        public void setTelX(String telX) {
            this.telX = telX;
        }

        public String getAddressX() {
            return addressX;
        }

        public void setAddressX(String addressX) {
            this.addressX = addressX;
        }

        public String getDoor() {
            return door;
        }

        public void setDoor(String door) {
            this.door = door;
        }

        public String getProvinceX() {
            return provinceX;
        }

        public void setProvinceX(String provinceX) {
            this.provinceX = provinceX;
        }

        public String getCityX() {
            return cityX;
        }

        public void setCityX(String cityX) {
            this.cityX = cityX;
        }

        public String getDistX() {
            return distX;
        }

        public void setDistX(String distX) {
            this.distX = distX;
        }

        public String getLocationX() {
            return locationX;
        }

        public void setLocationX(String locationX) {
            this.locationX = locationX;
        }
    }

    /**
     * Returns the stored reference as is, which is null if nothing was set.
     */
    public DefaultAddrBean getDefault_addr() {
        return default_addr;
    }

    public void setDefault_addr(DefaultAddrBean default_addr) {
        this.default_addr = default_addr;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public AuthBean getAuth() {
        return auth;
    }

    public void setAuth(AuthBean auth) {
        this.auth = auth;
    }
}
