/*
 * Describes one printer entry as string and int fields with plain accessors, plus two view-state
 * flags, isSelected and isEmpty. Two methods turn stored codes into fixed Chinese labels:
 * getPrintTypeStr maps the string type, and getStatusStr maps the int line_type. The class is
 * Serializable and the two flags are not transient, so they travel with the rest of the object.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class Printer implements Serializable {
    /**
     * Stream version for Java serialization; changing it stops instances serialized under the old
     * value from reading back.
     */
    private static final long serialVersionUID = 2560275025818607503L;
    private String bid;
    private String from;
    private String id;
    private String ico;
    private String type;
    private int line_type;
    private int print_type;
    private String name;
    private String updatetime;
    private String demo1;
    private String demo2;
    private String demo3;
    private String printer_sn;
    private String printer_key;
    private String feie_sn;
    private String feie_key;
    /**
     * These are boolean fields named isX whose accessors are isSelected/setSelected and
     * isEmpty/setEmpty. Under the JavaBean pattern the properties are therefore named selected and
     * empty.
     */
    private boolean isSelected;
    private boolean isEmpty;

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getLine_type() {
        return line_type;
    }

    public void setLine_type(int line_type) {
        this.line_type = line_type;
    }

    public int getPrint_type() {
        return print_type;
    }

    public void setPrint_type(int print_type) {
        this.print_type = print_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getDemo1() {
        return demo1;
    }

    public void setDemo1(String demo1) {
        this.demo1 = demo1;
    }

    public String getDemo2() {
        return demo2;
    }

    public void setDemo2(String demo2) {
        this.demo2 = demo2;
    }

    public String getDemo3() {
        return demo3;
    }

    public void setDemo3(String demo3) {
        this.demo3 = demo3;
    }

    public String getPrinter_sn() {
        return printer_sn;
    }

    public void setPrinter_sn(String printer_sn) {
        this.printer_sn = printer_sn;
    }

    public String getPrinter_key() {
        return printer_key;
    }

    public void setPrinter_key(String printer_key) {
        this.printer_key = printer_key;
    }

    public String getFeie_sn() {
        return feie_sn;
    }

    public void setFeie_sn(String feie_sn) {
        this.feie_sn = feie_sn;
    }

    public String getFeie_key() {
        return feie_key;
    }

    public void setFeie_key(String feie_key) {
        this.feie_key = feie_key;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Maps type "0" through "4" to five fixed labels; for example, "2" gives 不自动打印, no automatic
     * printing. Any other value leaves the empty string. The method reads type, not print_type,
     * and calls type.equals, so type must be set first or a NullPointerException is thrown.
     */
    public String getPrintTypeStr() {
        String label = "";
        if (type.equals("0")) {
            label = "自动确单打印，不补打";
        } else if (type.equals("1")) {
            label = "自动打印不确单，不补打";
        } else if (type.equals("2")) {
            label = "不自动打印";
        } else if (type.equals("3")) {
            label = "自动确单打印，补打";
        } else if (type.equals("4")) {
            label = "自动打印不确单，补打";
        }
        return label;
    }

    /**
     * Maps line_type 0 to the offline label (离线) and 1 to online (在线). Every other value, such as
     * -1 or 2, gets the abnormal label (异常). Because of the final else, a non-empty label is
     * always returned.
     */
    public String getStatusStr() {
        String label;
        if (line_type==0){
            label = "离线";
        }else if (line_type==1){
            label = "在线";
        }else {
            label ="异常";
        }
        return label;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }
}
