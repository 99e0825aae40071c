/*
 * One serializable entry of an OrderDistrBean list: three text fields and an int status that
 * defaults to 0.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class OrderDistrListPlatBean implements Serializable {
    private static final long serialVersionUID = -8089135843528299773L;
    public String name;
    public String icon;
    public String msg;
    public int status;
}
