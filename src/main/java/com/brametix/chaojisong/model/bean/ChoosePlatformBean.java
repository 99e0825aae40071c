/*
 * Serializable set of five display strings: title, label, content, button text and URL.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class ChoosePlatformBean implements Serializable {

    public String title;
    public String label;
    public String content;
    public String btn;
    public String url;
}
