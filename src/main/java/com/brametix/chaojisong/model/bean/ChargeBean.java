/*
 * An empty Serializable type with no fields, so its instances carry no data.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class ChargeBean implements Serializable {
}
