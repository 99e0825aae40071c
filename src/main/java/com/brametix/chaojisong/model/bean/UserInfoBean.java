/*
 * Holds the signed-in user's profile. Every field is read-only except avatar, whose setter lets
 * code replace the picture reference on this object. type is a String, so compare it with equals
 * against "0", "1" or "2".
 */
package com.brametix.chaojisong.model.bean;

import java.util.List;

/** The signed-in user's profile; type "0" personal, "1" merchant, "2" enterprise. */
public class UserInfoBean {
    private int id;
    private String nickname;
    private String avatar;
    private String tel;
    private String type;
    private String is_parent_pay;
    private int member_id;
    private String level_text;
    private String vip_expire_date;
    /**
     * Totals such as the order count, money, distance and score are strings, so parse them before
     * arithmetic; only id and member_id are ints.
     */
    private String total_complete_order_num;
    private String use_money;
    private String all_distance;
    private String score;
    private String invite_code;
    /**
     * Null unless set, so check it before iterating.
     */
    private List<String> recharge_activity;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Only overwrites the stored value; nothing here sends it anywhere.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTel() {
        return tel;
    }

    public String getType() {
        return type;
    }

    public String getIs_parent_pay() {
        return is_parent_pay;
    }

    public int getMember_id() {
        return member_id;
    }

    public String getLevel_text() {
        return level_text;
    }

    public String getVip_expire_date() {
        return vip_expire_date;
    }

    public String getTotal_complete_order_num() {
        return total_complete_order_num;
    }

    public String getUse_money() {
        return use_money;
    }

    public String getAll_distance() {
        return all_distance;
    }

    public String getScore() {
        return score;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public List<String> getRecharge_activity() {
        return recharge_activity;
    }
}
