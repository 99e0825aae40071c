/*
 * Holds per-category order counts as public int fields, each also exposed through a getter and
 * setter that only read or assign it. The counts are independent: no field is computed from the
 * others, and the class keeps no total. A new instance reports 0 in every category until set.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class OrderStatsNumBean implements Serializable {
    /**
     * Shares its number with the other beans. That is harmless, because serialization compares it
     * per class.
     */
    private static final long serialVersionUID = -8089135843528299773L;

    //待接单个数
    public int news;
    //团长自提订单
    public int pickup;
    //配送中个数
    public int delivery;
    //配送取消订单
    public int delivery_cancel;
    //已完成个数
    public int finish;
    //售后中个数
    public int unusual;
    //用户取消个数
    public int user_cancel;
    //用户待付款
    public int wait_pay;
    /**
     * Like the other counts, refund_count, wait and not_preparation are ints that default to 0 and
     * are not derived from anything else.
     */
    public int refund_count;
    public int wait;
    public int not_preparation;
    public int reminder_count;//催单个数

    /**
     * Because the fields are public, these accessors and direct field access reach the same value.
     */
    public int getNews() {
        return news;
    }

    public void setNews(int news) {
        this.news = news;
    }

    public int getPickup() {
        return pickup;
    }

    public void setPickup(int pickup) {
        this.pickup = pickup;
    }

    public int getDelivery() {
        return delivery;
    }

    public void setDelivery(int delivery) {
        this.delivery = delivery;
    }

    public int getDelivery_cancel() {
        return delivery_cancel;
    }

    public void setDelivery_cancel(int delivery_cancel) {
        this.delivery_cancel = delivery_cancel;
    }

    public int getFinish() {
        return finish;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public int getUnusual() {
        return unusual;
    }

    public void setUnusual(int unusual) {
        this.unusual = unusual;
    }

    public int getUser_cancel() {
        return user_cancel;
    }

    public void setUser_cancel(int user_cancel) {
        this.user_cancel = user_cancel;
    }

    public int getWait_pay() {
        return wait_pay;
    }

    public void setWait_pay(int wait_pay) {
        this.wait_pay = wait_pay;
    }

    public int getRefund_count() {
        return refund_count;
    }

    public void setRefund_count(int refund_count) {
        this.refund_count = refund_count;
    }

    public int getWait() {
        return wait;
    }

    public void setWait(int wait) {
        this.wait = wait;
    }

    public int getNot_preparation() {
        return not_preparation;
    }

    public void setNot_preparation(int not_preparation) {
        this.not_preparation = not_preparation;
    }

    public int getReminder_count() {
        return reminder_count;
    }

    public void setReminder_count(int reminder_count) {
        this.reminder_count = reminder_count;
    }
}
