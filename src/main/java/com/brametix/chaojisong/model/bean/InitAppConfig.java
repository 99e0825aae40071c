/*
 * Startup configuration held in public fields, with no accessors, no validation and no
 * Serializable support.
 */
package com.brametix.chaojisong.model.bean;

import java.util.List;

public class InitAppConfig {

    public int roll_order_msg_time;
    public int is_fetch;
    public String fetch_explain;
    public int is_kc_report;
    public String kc_report_title;
    public int is_order_list_new;
    public int is_compensation_orders;
    public int is_place_map;
    /**
     * Unlike the int settings above, this time value is a String.
     */
    public String couriers_location_time;
    public List<PlatformTypeIconBean> from_type_img;
}
