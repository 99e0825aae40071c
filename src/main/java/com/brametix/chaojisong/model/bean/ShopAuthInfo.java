/*
 * Groups verification data for a shop into three nested objects (card, license and shop picture).
 * Each has its own int status, and there are two more statuses, fn_status and mt_status. Each
 * nested class is static, so it can be built without an enclosing ShopAuthInfo. Unlike
 * OrderStoreBean, none of these classes is Serializable. No method checks a status against its
 * data; statuses and data are read and set independently.
 */
package com.brametix.chaojisong.model.bean;

public class ShopAuthInfo {
    /**
     * The object sections are null until set, whereas every int status reads 0 when never
     * assigned. A caller therefore cannot tell an unset status from a status of 0.
     */
    private CardInfoBean card_info;
    private int card_status;
    private int fn_status;
    private LicenseInfoBean license_info;
    private int license_status;
    private int mt_status;
    private ShopInfoBean shop_info;
    private int shop_picture_status;

    public CardInfoBean getCard_info() {
        return card_info;
    }

    public void setCard_info(CardInfoBean card_info) {
        this.card_info = card_info;
    }

    public int getCard_status() {
        return card_status;
    }

    public void setCard_status(int card_status) {
        this.card_status = card_status;
    }

    public int getFn_status() {
        return fn_status;
    }

    public void setFn_status(int fn_status) {
        this.fn_status = fn_status;
    }

    public LicenseInfoBean getLicense_info() {
        return license_info;
    }

    public void setLicense_info(LicenseInfoBean license_info) {
        this.license_info = license_info;
    }

    public int getLicense_status() {
        return license_status;
    }

    public void setLicense_status(int license_status) {
        this.license_status = license_status;
    }

    public int getMt_status() {
        return mt_status;
    }

    public void setMt_status(int mt_status) {
        this.mt_status = mt_status;
    }

    public ShopInfoBean getShop_info() {
        return shop_info;
    }

    public void setShop_info(ShopInfoBean shop_info) {
        this.shop_info = shop_info;
    }

    public int getShop_picture_status() {
        return shop_picture_status;
    }

    public void setShop_picture_status(int shop_picture_status) {
        this.shop_picture_status = shop_picture_status;
    }

    /**
     * s_license and s_words appear both here and in LicenseInfoBean. They are separate fields, so
     * filling one copy leaves the other unchanged.
     */
    public static class CardInfoBean {

        /**
         * The two card-image strings share names with fields in OrderStoreBean, but nothing links
         * the instances.
         */
        private String s_card_back;
        private String s_card_front;
        private String s_license;
        private String s_name;
        private String s_no;
        private String s_words;

        public String getS_card_back() {
            return s_card_back;
        }

        public void setS_card_back(String s_card_back) {
            this.s_card_back = s_card_back;
        }

        public String getS_card_front() {
            return s_card_front;
        }

        public void setS_card_front(String s_card_front) {
            this.s_card_front = s_card_front;
        }

        public String getS_license() {
            return s_license;
        }

        public void setS_license(String s_license) {
            this.s_license = s_license;
        }

        public String getS_name() {
            return s_name;
        }

        public void setS_name(String s_name) {
            this.s_name = s_name;
        }

        public String getS_no() {
            return s_no;
        }

        public void setS_no(String s_no) {
            this.s_no = s_no;
        }

        public String getS_words() {
            return s_words;
        }

        public void setS_words(String s_words) {
            this.s_words = s_words;
        }
    }

    public static class LicenseInfoBean {
        private String s_license;
        private String s_words;

        public String getS_license() {
            return s_license;
        }

        public void setS_license(String s_license) {
            this.s_license = s_license;
        }

        public String getS_words() {
            return s_words;
        }

        public void setS_words(String s_words) {
            this.s_words = s_words;
        }
    }

    /**
     * Holds only shop_picture, which OrderStoreBean also stores as its own independent field.
     */
    public static class ShopInfoBean {
        private String shop_picture;

        public String getShop_picture() {
            return shop_picture;
        }

        public void setShop_picture(String shop_picture) {
            this.shop_picture = shop_picture;
        }
    }
}
