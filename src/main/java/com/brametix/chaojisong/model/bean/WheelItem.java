/*
 * Items expose their display text through getName and must be Serializable.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public interface WheelItem extends Serializable {
    // 返回值作为 item 的文本
    public String getName();
}
