/*
 * Holds one printer list item: id, title, color, icon, print_type and an int is_select flag.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class PrinterListBean implements Serializable {

    public int id;
    public String title;
    public String color;
    public String ico;
    public int print_type;
    public int is_select;

}
