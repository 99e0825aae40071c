/*
 * Holds one entry of an order's status trail: a time, a name, two explanation texts, a map
 * location string and two int display switches.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

//订单状态尾部描述
public class OrderStatusTailAfter implements Serializable {
    private static final long serialVersionUID = -8089135843528299773L;

    public String time;// 时间
    public String name;// 名称
    public String explain;// 描述
    public String explain_2;// 描述
    public String map_location;// 地图经纬度，是否显示根据显示

    public int map_show;// 500时展示【已接单二级、出餐二级、取货二级】
    public int copy_show;// 500时展示【已完成二级】

}
