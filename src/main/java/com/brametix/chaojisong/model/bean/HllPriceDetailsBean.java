/*
 * Has no fields, so it can be passed as Serializable but carries nothing.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class HllPriceDetailsBean implements Serializable {
}
