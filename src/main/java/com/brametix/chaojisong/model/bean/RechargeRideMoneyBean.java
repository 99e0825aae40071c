/*
 * Holds a single recharge_url string, reachable both as a public field and through its getter and
 * setter.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class RechargeRideMoneyBean implements Serializable {
    private static final long serialVersionUID = -8089135843528299773L;
    public String recharge_url;

    public String getRecharge_url() {
        return recharge_url;
    }

    public void setRecharge_url(String recharge_url) {
        this.recharge_url = recharge_url;
    }
}
