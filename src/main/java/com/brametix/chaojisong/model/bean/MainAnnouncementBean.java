/*
 * Holds an announcement's title and content as public strings, with no logic.
 */
package com.brametix.chaojisong.model.bean;

public final class MainAnnouncementBean {

    public String title;
    public String content;

}
