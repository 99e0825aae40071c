/*
 * Describes the content of a bill appeal: a creation type, text, an image url and a list of
 * AppealList rows, each pairing a bill type and name with two double amounts. It only stores
 * values. The nested AppealList is Serializable too, so the whole list can be serialized with its
 * parent.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;
import java.util.List;

public class HllBillAppealDescBean implements Serializable {

    private static final long serialVersionUID = -8089135843528299773L;

    /**
     * Has no access modifier, so classes in this package can read and replace it directly without
     * the setter.
     */
    List<AppealList> appeal_list;
    private int create_type;
    private String desc;
    private String img_url;

    public List<AppealList> getAppeal_list() {
        return appeal_list;
    }

    public int getCreate_type() {
        return create_type;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setAppeal_list(List<AppealList> appeal_list) {
        this.appeal_list = appeal_list;
    }

    public void setCreate_type(int create_type) {
        this.create_type = create_type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    /**
     * Declares no serialVersionUID, so Java derives one from the class shape, and any change to
     * its fields makes earlier serialized rows unreadable.
     */
    public static final class AppealList implements Serializable {

        private int bill_type;
        private double expect_fen;
        private String name;
        private double ori_price_fen;

        public int getBill_type() {
            return bill_type;
        }

        public double getExpect_fen() {
            return expect_fen;
        }

        public String getName() {
            return name;
        }

        public double getOri_price_fen() {
            return ori_price_fen;
        }

        public void setBill_type(int bill_type) {
            this.bill_type = bill_type;
        }

        public void setExpect_fen(double expect_fen) {
            this.expect_fen = expect_fen;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOri_price_fen(double ori_price_fen) {
            this.ori_price_fen = ori_price_fen;
        }
    }
}
