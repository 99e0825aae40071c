/*
 * Carries an order's int id and a free-text remark as two public fields with no accessors.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

/**
 * 描述：订单结构实体
 */
public class OrderParamBean implements Serializable {
    public int id;
    public String remark;
}
