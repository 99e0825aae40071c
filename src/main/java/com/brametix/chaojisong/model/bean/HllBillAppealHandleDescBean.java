/*
 * Holds how an appeal was handled: a text description, handle and handler type codes, the handler
 * id, and the unpaid amount before and after handling as two doubles. It only stores and returns
 * values. Any difference between the two amounts is left to the caller; for example, 1500.0 before
 * and 1200.0 after leaves 300.0.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class HllBillAppealHandleDescBean implements Serializable {

    private static final long serialVersionUID = -8089135843528299773L;

    private String desc;
    private int handle_type;
    private int handler_id;
    private int handler_type;
    /**
     * These amounts are stored as doubles, so exact comparisons between them can be thrown off by
     * binary rounding.
     */
    private double new_unpaid_amount_fen;
    private double ori_unpaid_amount_fen;

    public String getDesc() {
        return desc;
    }

    public int getHandle_type() {
        return handle_type;
    }

    public int getHandler_id() {
        return handler_id;
    }

    public int getHandler_type() {
        return handler_type;
    }

    public double getNew_unpaid_amount_fen() {
        return new_unpaid_amount_fen;
    }

    public double getOri_unpaid_amount_fen() {
        return ori_unpaid_amount_fen;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHandle_type(int handle_type) {
        this.handle_type = handle_type;
    }

    public void setHandler_id(int handler_id) {
        this.handler_id = handler_id;
    }

    public void setHandler_type(int handler_type) {
        this.handler_type = handler_type;
    }

    public void setNew_unpaid_amount_fen(double new_unpaid_amount_fen) {
        this.new_unpaid_amount_fen = new_unpaid_amount_fen;
    }

    public void setOri_unpaid_amount_fen(double ori_unpaid_amount_fen) {
        this.ori_unpaid_amount_fen = ori_unpaid_amount_fen;
    }
}
