/*
 * Listener that passes a selected type string, or a contact name and phone pair.
 */
package com.brametix.chaojisong.model;

public interface OnSelectFragment {

    void onSelect(String deptType);

    void onInputAddress(String linkName,String linkTel);
    void onOutAddress(String linkName,String linkTel);
}
