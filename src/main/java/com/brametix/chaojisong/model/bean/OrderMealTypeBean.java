/*
 * Serializable public-field record: an int id, two text fields and two booleans that default to
 * false when not set.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class OrderMealTypeBean implements Serializable {
    private static final long serialVersionUID = -8089135843528299773L;

    public int id;
    public String name;

    public String key;
    public boolean  selectText;
    public boolean  isDisplay;
}
