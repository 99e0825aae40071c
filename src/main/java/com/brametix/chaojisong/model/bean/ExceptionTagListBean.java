/*
 * One exception record on an order: mostly string fields, an int id and a list of tags. Each tag
 * holds a string id and a string name.
 */
package com.brametix.chaojisong.model.bean;

import java.util.List;

public class ExceptionTagListBean {

    public String is_show;
    public String couriers_id;
    public String order_status;
    public String avatar;
    public String exception_ids;
    public String exception_content;
    public String exception_time;
    public String name;
    public String exception_attachment;
    public String is_deduct;
    public int id;
    public String order_no;
    /**
     * Null until filled; the list is public and shared by reference.
     */
    public List<tagBean> exception_tag;

    public static final class tagBean {

        public String id;
        public String name;
    }
}
