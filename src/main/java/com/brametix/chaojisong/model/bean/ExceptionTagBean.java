package com.brametix.chaojisong.model.bean;

/**
 * One exception type that can be reported on an order.
 */
public class ExceptionTagBean {

    /**
     * id : 异常ID
     * name : 异常名称
     */

    public int id;
    public String name;
}
