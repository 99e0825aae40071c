/*
 * Holds a from_type id with its name, color, normal and selected icons, and a selectItem flag that
 * defaults to false.
 */
package com.brametix.chaojisong.model.bean;

public class PlatformTypeIconBean {
    public int from_type;
    public String from_type_icon;
    public String from_type_icon_selected;
    public String from_type_name;
    public String from_type_color;
    public boolean selectItem;
}
