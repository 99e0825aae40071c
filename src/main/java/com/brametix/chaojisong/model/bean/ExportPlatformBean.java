/*
 * Serializable holder of four strings describing a source type: icon, type code, color and display
 * name, with plain getters and setters.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;

public class ExportPlatformBean implements Serializable {


    /**
     * Fixed so that serialized instances still read back after compatible class changes. Changing
     * it makes earlier serialized data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -8089135843528299773L;
    private String from_type_icon;
    private String from_type;
    private String from_type_color;
    private String from_type_name;

    public String getFrom_type() {
        return from_type;
    }

    public String getFrom_type_color() {
        return from_type_color;
    }

    public String getFrom_type_icon() {
        return from_type_icon;
    }

    public String getFrom_type_name() {
        return from_type_name;
    }

    public void setFrom_type(String from_type) {
        this.from_type = from_type;
    }

    public void setFrom_type_color(String from_type_color) {
        this.from_type_color = from_type_color;
    }

    public void setFrom_type_icon(String from_type_icon) {
        this.from_type_icon = from_type_icon;
    }

    public void setFrom_type_name(String from_type_name) {
        this.from_type_name = from_type_name;
    }
}
