/*
 * Stores one group of settings as a mutable record, with no logic beyond plain reads and writes of
 * each field. Only title_arr_des and prefixBean are private; every other field is public, so code
 * can change most values directly without going through the setters. A fresh instance has every
 * int at 0 and every reference null, so a reader sees 0 for any flag or count that was never set.
 */
package com.brametix.chaojisong.model.bean;

import java.util.List;

/**
 * Declared final, so no subclass can add behaviour to these accessors.
 */
public final class SoundSettingBean {
    public int id;
    public int is_play;
    public int is_all;//订单学说规则是否以关键字开头 0否  1是
    public String code;
    public String title;
    public String src;
    public int is_open;
    public int is_play_num;
    public int is_sms_num;
    public int is_not_play;//订单是否播报  0 播报  1不播报
    public int balance;//代金券是否播报
    public int is_printer_num;
    public int is_switch;
    public int is_out_time;
    public int is_prefix_num;
    /**
     * Despite its name this is a String field, not a method. Its getter is getGetIs_prefix_name,
     * and both setGetIs_prefix_name and setIs_prefix_name write to it.
     */
    public String getIs_prefix_name;
    public int setting_out_time;
    /**
     * Null until setTitle_arr_des runs. The getter hands back this same list object, so a caller
     * that adds to or removes from it changes this bean's list too.
     */
    private List<String> title_arr_des;
    /**
     * Null until setPrefixBean runs, so check getPrefixBean() for null before calling anything on
     * the result.
     */
    private SoundPrefixBean prefixBean;

    public int getBalance() {
        return balance;
    }

    public String getCode() {
        return code;
    }

    public String getGetIs_prefix_name() {
        return getIs_prefix_name;
    }

    public int getId() {
        return id;
    }

    public int getIs_all() {
        return is_all;
    }

    public int getIs_not_play() {
        return is_not_play;
    }

    public int getIs_open() {
        return is_open;
    }

    public int getIs_out_time() {
        return is_out_time;
    }

    public int getIs_play() {
        return is_play;
    }

    public int getIs_play_num() {
        return is_play_num;
    }

    public int getIs_prefix_num() {
        return is_prefix_num;
    }

    public int getIs_printer_num() {
        return is_printer_num;
    }

    public int getIs_sms_num() {
        return is_sms_num;
    }

    public int getIs_switch() {
        return is_switch;
    }

    public SoundPrefixBean getPrefixBean() {
        return prefixBean;
    }

    public int getSetting_out_time() {
        return setting_out_time;
    }

    public String getSrc() {
        return src;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getTitle_arr_des() {
        return title_arr_des;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGetIs_prefix_name(String getIs_prefix_name) {
        this.getIs_prefix_name = getIs_prefix_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_all(int is_all) {
        this.is_all = is_all;
    }

    public void setIs_not_play(int is_not_play) {
        this.is_not_play = is_not_play;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public void setIs_out_time(int is_out_time) {
        this.is_out_time = is_out_time;
    }

    public void setIs_play(int is_play) {
        this.is_play = is_play;
    }

    public void setIs_play_num(int is_play_num) {
        this.is_play_num = is_play_num;
    }

    /**
     * Writes the same getIs_prefix_name field as setGetIs_prefix_name, so calling both leaves
     * whichever value was set last.
     */
    public void setIs_prefix_name(String getIs_prefix_name) {
        this.getIs_prefix_name = getIs_prefix_name;
    }

    public void setIs_prefix_num(int is_prefix_num) {
        this.is_prefix_num = is_prefix_num;
    }

    public void setIs_printer_num(int is_printer_num) {
        this.is_printer_num = is_printer_num;
    }

    public void setIs_sms_num(int is_sms_num) {
        this.is_sms_num = is_sms_num;
    }

    public void setIs_switch(int is_switch) {
        this.is_switch = is_switch;
    }

    public void setPrefixBean(SoundPrefixBean prefixBean) {
        this.prefixBean = prefixBean;
    }

    public void setSetting_out_time(int setting_out_time) {
        this.setting_out_time = setting_out_time;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_arr_des(List<String> title_arr_des) {
        this.title_arr_des = title_arr_des;
    }
}
