/*
 * Records one appeal against a bill: its number, times, declarant, status and type. Each
 * description comes in two forms, a plain String (desc, handle_desc) and a structured object (des,
 * handle_des). The class holds no logic, and its structured parts are HllBillAppealDescBean and
 * HllBillAppealHandleDescBean. Because serialization writes the whole object graph, both nested
 * types must stay Serializable.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class HllBillAppealBean implements Serializable {

    private static final long serialVersionUID = -8089135843528299773L;

    private String appeal_no;
    /**
     * Times are kept as raw Strings, and any parsing or formatting is left to callers.
     */
    private String appeal_time;
    private int declarant;
    private int declarant_id;
    /**
     * des and desc are distinct fields with near-identical names, so getDes and getDesc return
     * different things.
     */
    private HllBillAppealDescBean des;
    private String desc;
    /**
     * Null until set, so readers must check it before calling its getters.
     */
    private HllBillAppealHandleDescBean handle_des;
    private String handle_desc;
    private String handle_time;
    private int status;
    private int type;

    public String getAppeal_no() {
        return appeal_no;
    }

    public String getAppeal_time() {
        return appeal_time;
    }

    public int getDeclarant() {
        return declarant;
    }

    public int getDeclarant_id() {
        return declarant_id;
    }

    public HllBillAppealDescBean getDes() {
        return des;
    }

    public String getDesc() {
        return desc;
    }

    public HllBillAppealHandleDescBean getHandle_des() {
        return handle_des;
    }

    public String getHandle_desc() {
        return handle_desc;
    }

    public String getHandle_time() {
        return handle_time;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setAppeal_no(String appeal_no) {
        this.appeal_no = appeal_no;
    }

    public void setAppeal_time(String appeal_time) {
        this.appeal_time = appeal_time;
    }

    public void setDeclarant(int declarant) {
        this.declarant = declarant;
    }

    public void setDeclarant_id(int declarant_id) {
        this.declarant_id = declarant_id;
    }

    public void setDes(HllBillAppealDescBean des) {
        this.des = des;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHandle_des(HllBillAppealHandleDescBean handle_des) {
        this.handle_des = handle_des;
    }

    public void setHandle_desc(String handle_desc) {
        this.handle_desc = handle_desc;
    }

    public void setHandle_time(String handle_time) {
        this.handle_time = handle_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
