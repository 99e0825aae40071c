/*
 * Pairs a String uid with an int status in public fields.
 */
package com.brametix.chaojisong.model.bean;

public final class IsShareBean {

    public String uid;
    public int status;
}
