/*
 * Groups four fixed platform fields, each a StatusBean with a bind status, a display name and a
 * list of ShopBean stores, alongside an overall union_bind_status. The sample shows a platform
 * with no stores arriving with an empty shop array, not a missing one. ShopBean also has
 * isSelected, platformName, platformImage and isEmpty, which the sample never contains, so they
 * keep false, null or 0 until a caller sets them. Every field is private and reached only through
 * its getter and setter.
 */
package com.brametix.chaojisong.model.bean;

import java.util.List;

/**
 * 站点多门店数据
 */
public class UserShopBean_ {

    /**
     * be : {"bind_status":1,"shop":[],"name_client":"哈啰跑腿"}
     * elem : {"bind_status":1,"shop":[{"shop_id":"100000001","name":"示例门店一"},{"shop_id":"100000002","name":"示例门店二"}],"name_client":"饿了么跑腿"}
     * kry : {"bind_status":1,"shop":[{"shop_id":"sampleshopA","name":"示例门店三"},{"shop_id":"sampleshopB","name":"示例门店四"}],"name_client":"快跑者跑腿"}
     * meituan : {"bind_status":2,"shop":[],"name_client":"美团跑腿"}
     * union_bind_status : 1
     */
    private int union_bind_status;
    private StatusBean be;
    private StatusBean elem;
    private StatusBean kry;
    private StatusBean meituan;
    public StatusBean getBe() {
        return be;
    }

    public void setBe(StatusBean be) {
        this.be = be;
    }

    public StatusBean getElem() {
        return elem;
    }

    public void setElem(StatusBean elem) {
        this.elem = elem;
    }

    public StatusBean getKry() {
        return kry;
    }

    public void setKry(StatusBean kry) {
        this.kry = kry;
    }

    public StatusBean getMeituan() {
        return meituan;
    }

    public void setMeituan(StatusBean meituan) {
        this.meituan = meituan;
    }

    public int getUnion_bind_status() {
        return union_bind_status;
    }

    public void setUnion_bind_status(int union_bind_status) {
        this.union_bind_status = union_bind_status;
    }

    /**
     * A static nested class shared by all four platform fields, so each platform has the same
     * three fields.
     */
    public static class StatusBean {
        /**
         * bind_status : 1
         * shop : []
         * name_client : 哈啰跑腿
         */

        private int bind_status;
        private String name_client;
        /**
         * Per the sample this may be an empty list as well as null, so callers check for both
         * before reading the first element.
         */
        private List<ShopBean> shop;

        public int getBind_status() {
            return bind_status;
        }

        public void setBind_status(int bind_status) {
            this.bind_status = bind_status;
        }

        public String getName_client() {
            return name_client;
        }

        public void setName_client(String name_client) {
            this.name_client = name_client;
        }

        public List<ShopBean> getShop() {
            return shop;
        }

        public void setShop(List<ShopBean> shop) {
            this.shop = shop;
        }

    }

    /**
     * Holds one store: shop_id and name match the sample keys, and the remaining fields are not in
     * the sample.
     */
    public static class ShopBean {
        /**
         * shop_id : 100000001
         * name : 示例门店一
         */
        private boolean isSelected;
        /**
         * Text even when it looks numeric, as in "100000001", so compare ids with equals, not
         * numeric parsing.
         */
        private String shop_id;
        private String name;
        private String platformName;
        private int platformImage;
        private boolean isEmpty = false; //是否为空view

        /**
         * Named getEmpty rather than isEmpty, so bean-property tools see a property named empty;
         * it returns false unless setEmpty(true) ran.
         */
        public boolean getEmpty() {
            return isEmpty;
        }

        public String getName() {
            return name;
        }

        public int getPlatformImage() {
            return platformImage;
        }

        public String getPlatformName() {
            return platformName;
        }

        public String getShop_id() {
            return shop_id;
        }

        /**
         * This accessor and setSelected form the bean property selected; it starts false for every
         * store.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setEmpty(boolean empty) {
            isEmpty = empty;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlatformImage(int platformImage) {
            this.platformImage = platformImage;
        }

        public void setPlatformName(String platformName) {
            this.platformName = platformName;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }
    }

}
