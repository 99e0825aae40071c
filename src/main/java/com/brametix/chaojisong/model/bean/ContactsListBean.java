/*
 * Mutable contact row: name, phone, sort letters, a selection flag (false by default), a Bitmap
 * icon and an id.
 */
package com.brametix.chaojisong.model.bean;

import android.graphics.Bitmap;

public class ContactsListBean {
    public String name;
    public String phone;
    public String sortLetters;
    public boolean isSelect = false;
    public Bitmap icon;
    public String contantId;

}
