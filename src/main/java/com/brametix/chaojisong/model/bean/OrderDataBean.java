package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

/**
 * A platform ("export") order as the server sends it.
 */
public class OrderDataBean implements Serializable {
}
