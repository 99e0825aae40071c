/*
 * Holds one printer record for a uid, with serial and key strings, display name, color, icon,
 * print_type and an int is_select flag.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class PrinterUseBean implements Serializable {

    public int id;
    public int uid;
    public String bid;
    public String printer_sn;
    public String printer_key;
    public String name;
    public String color;
    public String ico;
    public int print_type;
    public int is_select;

}
