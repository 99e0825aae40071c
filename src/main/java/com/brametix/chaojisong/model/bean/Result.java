/*
 * Generic envelope holding an int code, a message and a payload of type T.
 */
package com.brametix.chaojisong.model.bean;

public final class Result<T> {
    public T data;
    public String msg;
    public int code;
}
