/*
 * One search chip or tab: a display name, a key, an int check state and an int status, each
 * changeable through a setter.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

/**
 * One chip or tab of the order search menus. status 1 = date tab, 2 = reservation-time tab.
 */
public class OrderSearchTopBean implements Serializable {
    private String name;
    private String key;
    /**
     * check and status are plain ints, and no range is enforced here; the status codes above are a
     * convention of the callers.
     */
    private int check;
    private int status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
