/*
 * Holds one reminder or refund type option as public fields: an id, a key and a name, plus two
 * display booleans that start false.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class OrderReminderRefundTypeBean implements Serializable {
    private static final long serialVersionUID = -8089135843528299773L;

    public int id;
    //选则提醒，是否显示
    public boolean selectText;
    //退款类型，是否显示
    public boolean isDisplay;
    //退款类型说明
    public String key;
    public String name;


}
