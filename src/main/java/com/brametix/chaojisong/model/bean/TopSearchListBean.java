/*
 * Groups five lists of OrderSearchTopBean entries: status, reservation_time, operate, datetime and
 * field. Each list is reachable both as a public field and through a getter/setter pair, and no
 * method here converts or checks the data. The sample above shows each group as a JSON object of
 * key/label pairs, while the fields are typed as lists, and this class does no reshaping between
 * the two.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so Java serialization can write it out, but only if the
 * OrderSearchTopBean elements and the list implementations are serializable too; otherwise writing
 * fails with NotSerializableException.
 */
public class TopSearchListBean implements Serializable {


    /**
     * status : {"待接单":1,"已接单":2,"已完成":3,"已超时":4,"已取消":5,"待支付":6,"待确认":7}
     * reservation_time : {"1":"全天","2":"不限","3":"今天","4":"3小时内","5":"12小时内"}
     * operate : {"0":"不限","1":"已入账","2":"未入账","3":"已下单","4":"系统取消","5":"拒绝接单","6":"超时半小时取消","7":"后台取消","8":"用户取消"}
     * datetime : {"1":"今天","2":"昨天","3":"前天","4":"本周","5":"上周","6":"本月","7":"上月","8":"今年"}
     * field : {"1":"收件人电话","2":"发件人电话","3":"发件人姓名","4":"收件人姓名","5":"起始地","6":"目的地","7":"订单编号","8":"骑士姓名","9":"骑士电话","10":"申述内容","11":"申述售后单号","12":"闪送订单","13":"物品类型","14":"订单取件码","15":"第三方平台订单","16":"微信订单编号","17":"支付宝订单编号","18":"用户手机号","19":"用户id","20":"秒送通订单编号","22":"汇联送订单号","23":"跑跑订单号","24":"平台物流号","25":"闪送运单号"}
     */

    private static final long serialVersionUID = -8089135843528299773L;

    /**
     * Each list starts null. Getters return the stored reference itself, so edits a caller makes
     * to a returned list show up in this bean.
     */
    public List<OrderSearchTopBean> status;
    public List<OrderSearchTopBean> reservation_time;
    public List<OrderSearchTopBean> operate;
    public List<OrderSearchTopBean> datetime;
    public List<OrderSearchTopBean> field;

    public List<OrderSearchTopBean> getField() {
        return field;
    }

    public List<OrderSearchTopBean> getReservation_time() {
        return reservation_time;
    }

    public List<OrderSearchTopBean> getStatus() {
        return status;
    }

    public List<OrderSearchTopBean> getDatetime() {
        return datetime;
    }

    public List<OrderSearchTopBean> getOperate() {
        return operate;
    }

    public void setField(List<OrderSearchTopBean> field) {
        this.field = field;
    }

    public void setReservation_time(List<OrderSearchTopBean> reservation_time) {
        this.reservation_time = reservation_time;
    }

    public void setStatus(List<OrderSearchTopBean> status) {
        this.status = status;
    }

    public void setDatetime(List<OrderSearchTopBean> datetime) {
        this.datetime = datetime;
    }

    public void setOperate(List<OrderSearchTopBean> operate) {
        this.operate = operate;
    }


}
