/*
 * Serializable holder of an explanation string and four lists. Three lists (time, report_time,
 * type) hold OrderMealTypeBean and one holds OrderMealTypeShopBean. The accessors neither copy nor
 * check, so any list may be null.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;
import java.util.List;

public class MealReportTypeBean implements Serializable {

    private String explain;


    private List<OrderMealTypeBean> time;

    private List<OrderMealTypeShopBean> business_export_list;
    private List<OrderMealTypeBean> report_time;
    private List<OrderMealTypeBean> type;

    /**
     * Returns the list reference itself, so a caller's changes also change this bean.
     */
    public List<OrderMealTypeBean> getType() {
        return type;
    }

    public void setType(List<OrderMealTypeBean> type) {
        this.type = type;
    }

    public List<OrderMealTypeBean> getReport_time() {
        return report_time;
    }

    public void setReport_time(List<OrderMealTypeBean> report_time) {
        this.report_time = report_time;
    }

    public List<OrderMealTypeShopBean> getBusiness_export_list() {
        return business_export_list;
    }

    public void setBusiness_export_list(List<OrderMealTypeShopBean> business_export_list) {
        this.business_export_list = business_export_list;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public List<OrderMealTypeBean> getTime() {
        return time;
    }

    public void setTime(List<OrderMealTypeBean> time) {
        this.time = time;
    }


    /**
     * Fixed version id, so Java serialization keeps accepting earlier serialized forms; changing
     * it makes those forms fail to deserialize.
     */
    private static final long serialVersionUID = -8089135843528299773L;

}
