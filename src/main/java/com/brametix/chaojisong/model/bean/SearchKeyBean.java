/*
 * Pairs a keyName with a valueName; both are null until assigned.
 */
package com.brametix.chaojisong.model.bean;

public class SearchKeyBean {
    public String keyName;
    public String valueName;
}
