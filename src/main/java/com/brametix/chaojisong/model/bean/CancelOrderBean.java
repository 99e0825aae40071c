/*
 * Wraps a list of cancel reason strings. The getter returns the stored list itself, not a copy.
 */
package com.brametix.chaojisong.model.bean;

import java.util.List;

public class CancelOrderBean {
    List<String> cancel_reason;

    public List<String> getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(List<String> cancel_reason) {
        this.cancel_reason = cancel_reason;
    }
}
