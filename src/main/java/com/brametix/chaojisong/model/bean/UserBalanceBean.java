/*
 * Holds a user's home page data as public fields, mostly Strings, plus two nested lists of order
 * references and a private ChargeBean reached through getCharge and setCharge. Money values arrive
 * as text such as "255.63000000", with eight decimals, so callers parse before comparing or
 * adding. The lists and charge are null until filled.
 */
package com.brametix.chaojisong.model.bean;

import java.util.List;

//tel                   手机号
//uid            用户uid
//balance                余额
//sum                    流水
//vip_level            自提/线下付代理
//
//token/uid 验证信息有问题时，返回如下
//{"ret":1,"error":1,"msg":"Auth verification Failed","data":null,"elapsed":0.142549133302}

//用户主页
public class UserBalanceBean {

    /**
     * tel : 13800000000
     * balance : 255.63000000
     * nickname :
     */

    public String tel;
    /**
     * Being a String, it is compared with equals("1"); using == on strings compares references,
     * not content.
     */
    public String is_parent_pay;//1,代表子账号  0 主账号
    public String balance;
    public String uid;
    public String sum;
    public String service_fee;// 服务费
    public String vip_expire_date;
    public String parent_phone;
    public String parent_balance;
    public String nickname;
    public int vip_level;
    public int msg_count;
    public String reward;
    public int order_count;
    public List<OrdersBean> orders;
    public List<HllOrder> hll_orders;

    private ChargeBean charge;

    public ChargeBean getCharge() {
        return charge;
    }

    public void setCharge(ChargeBean charge) {
        this.charge = charge;
    }

    public static class OrdersBean {

        public String from;
        public String order_no;
    }

    public static class HllOrder {

        public int unpaid_price_fen;
        public String order_no;
    }
}
