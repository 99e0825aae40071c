/*
 * Two mutable static int codes, 1 and 2, shared app-wide.
 */
package com.brametix.chaojisong.model;

public class Constants {

    public static int EMOTICON_CLICK_TEXT = 1;
    public static int EMOTICON_CLICK_BIGIMAGE = 2;
}
