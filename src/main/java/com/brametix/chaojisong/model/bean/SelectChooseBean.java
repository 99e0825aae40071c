/*
 * One selectable option: id, title, type, content and an int is_select flag.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class SelectChooseBean implements Serializable {

    public int id;
    public int is_select;
    public String title;
    public int type;
    public String content;

}
