/*
 * Gathers everything for one order detail: lists of bill appeals, bill lines and appealable bills,
 * a price-details object, several int flags, status texts and an unpaid total. It is the parent of
 * the other Hll beans here, with each list holding HllBillAppealBean, HllBillDetailBean or
 * HllCanBillAppealListBean items. Serializing it writes the whole graph, so every element type and
 * the price-details object must be serializable at runtime, or writeObject fails with
 * NotSerializableException.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;
import java.util.List;

public class HllDetailsBean implements Serializable {

    private static final long serialVersionUID = -8089135843528299773L;

    /**
     * All three lists and hll_price_details start null, so code that reads them before their
     * setters have run must check for null.
     */
    private List<HllBillAppealBean> bill_appeal;
    private List<HllBillDetailBean> bill_detail;
    private List<HllCanBillAppealListBean> can_bill_appeal_list;
    private int can_order_cancel;
    private HllPriceDetailsBean hll_price_details;
    private int is_bill_pay;
    private int is_bill_status;
    private int need_to_cancel_reason;
    private String order_status_desc;
    private String order_status_ico;
    private String order_status_name;
    /**
     * unpaid_price_fen is stored on its own and is not summed from bill_detail, so the two can
     * disagree if only one is updated.
     */
    private double unpaid_price_fen;

    /**
     * Returns the stored list itself, so adding or removing items through it changes this bean.
     */
    public List<HllBillAppealBean> getBill_appeal() {
        return bill_appeal;
    }

    public List<HllBillDetailBean> getBill_detail() {
        return bill_detail;
    }

    public List<HllCanBillAppealListBean> getCan_bill_appeal_list() {
        return can_bill_appeal_list;
    }

    public int getCan_order_cancel() {
        return can_order_cancel;
    }

    public HllPriceDetailsBean getHll_price_details() {
        return hll_price_details;
    }

    public int getIs_bill_pay() {
        return is_bill_pay;
    }

    public int getIs_bill_status() {
        return is_bill_status;
    }

    public int getNeed_to_cancel_reason() {
        return need_to_cancel_reason;
    }

    public String getOrder_status_desc() {
        return order_status_desc;
    }

    public String getOrder_status_ico() {
        return order_status_ico;
    }

    public String getOrder_status_name() {
        return order_status_name;
    }

    public double getUnpaid_price_fen() {
        return unpaid_price_fen;
    }

    /**
     * Keeps the given reference, so later changes the caller makes to that list are seen here.
     */
    public void setBill_appeal(List<HllBillAppealBean> bill_appeal) {
        this.bill_appeal = bill_appeal;
    }

    public void setBill_detail(List<HllBillDetailBean> bill_detail) {
        this.bill_detail = bill_detail;
    }

    public void setCan_bill_appeal_list(List<HllCanBillAppealListBean> can_bill_appeal_list) {
        this.can_bill_appeal_list = can_bill_appeal_list;
    }

    public void setCan_order_cancel(int can_order_cancel) {
        this.can_order_cancel = can_order_cancel;
    }

    public void setHll_price_details(HllPriceDetailsBean hll_price_details) {
        this.hll_price_details = hll_price_details;
    }

    public void setIs_bill_pay(int is_bill_pay) {
        this.is_bill_pay = is_bill_pay;
    }

    public void setIs_bill_status(int is_bill_status) {
        this.is_bill_status = is_bill_status;
    }

    public void setNeed_to_cancel_reason(int need_to_cancel_reason) {
        this.need_to_cancel_reason = need_to_cancel_reason;
    }

    public void setOrder_status_desc(String order_status_desc) {
        this.order_status_desc = order_status_desc;
    }

    public void setOrder_status_ico(String order_status_ico) {
        this.order_status_ico = order_status_ico;
    }

    public void setOrder_status_name(String order_status_name) {
        this.order_status_name = order_status_name;
    }

    public void setUnpaid_price_fen(double unpaid_price_fen) {
        this.unpaid_price_fen = unpaid_price_fen;
    }
}
