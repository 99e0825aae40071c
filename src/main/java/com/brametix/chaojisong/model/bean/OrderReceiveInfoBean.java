/*
 * One icon string, public and also readable through getIcon.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class OrderReceiveInfoBean implements Serializable {
    public String icon;

    public String getIcon() {
        return icon;
    }
}
