/*
 * Holds home-screen data as an image string and a list of tag strings, both stored and returned
 * unchanged.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;
import java.util.List;

public class HomeDataBean implements Serializable {

    private static final long serialVersionUID = -8089135843528299773L;

    private String home_invite_image;
    /**
     * Null until setHome_tags is called; callers must treat null and an empty list as different
     * cases.
     */
    private List<String> home_tags;

    public String getHome_invite_image() {
        return home_invite_image;
    }

    public List<String> getHome_tags() {
        return home_tags;
    }

    public void setHome_invite_image(String home_invite_image) {
        this.home_invite_image = home_invite_image;
    }

    public void setHome_tags(List<String> home_tags) {
        this.home_tags = home_tags;
    }
}
