package com.brametix.chaojisong.model.bean;

/**
 * A search tag of the order list: the field (code) a keyword is matched against.
 */
public class OrderSearchTagBean {
    public int id;
    public String name;
    public String code;
    private boolean typeSelect;

    public boolean isTypeSelect() {
        return typeSelect;
    }

    public void setTypeSelect(boolean typeSelect) {
        this.typeSelect = typeSelect;
    }
}
