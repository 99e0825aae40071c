/*
 * Carries an order_no together with a list of PricePlatform entries, each a set of string fields
 * read and written through plain getters and setters. The outer list field is public and also has
 * accessors, so it can be reached either way. The nested class is static and final, so it can be
 * created without an outer instance and cannot be subclassed.
 */
package com.brametix.chaojisong.model.bean;

import java.util.List;

public class PricePlatformResult {
    /**
     * Null until set, so a missing list and an empty list are different states here.
     */
    public List<PricePlatform> brand_list;
    public String order_no;

    public List<PricePlatform> getBrand_list() {
        return brand_list;
    }

    public void setBrand_list(List<PricePlatform> brand_list) {
        this.brand_list = brand_list;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public static final class PricePlatform {
        private String car_type;
        private String from;
        private String img;
        private String img_id;
        private String price_type;
        private String type;
        private String use_name;
        /**
         * val, like every other field in this class, is a String, so any numeric use needs parsing
         * by the caller.
         */
        private String val;

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getImg_id() {
            return img_id;
        }

        public void setImg_id(String img_id) {
            this.img_id = img_id;
        }

        public String getPrice_type() {
            return price_type;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUse_name() {
            return use_name;
        }

        public void setUse_name(String use_name) {
            this.use_name = use_name;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }
}
