/*
 * Holds one settings record of numeric switches, times and bonus amounts, plus a list of type
 * entries, all reached through JavaBeans getters and setters whose snake_case names mirror the
 * fields. Nothing here computes or checks a value: each setter stores its argument as given and
 * each getter returns it. TypeListBean entries sit inside type_list and pair a name and url with
 * per-type selection flags.
 */
package com.brametix.chaojisong.model.bean;

import java.util.List;

public class ExpressConfitBean {

    /**
     * Every int field starts at 0, so a record that was never set cannot be told apart from one
     * explicitly set to 0.
     */
    private int add_bonus;
    private int add_switch;
    private int add_time;
    private int appointment_time;
    private int auto_reminder_reply;
    private int bonus;
    private int bonus_switch;
    private int push_status;
    private int trigger_switch;
    private int trigger_time;
    /**
     * Starts null until setType_list is called, so callers that iterate must handle null as well
     * as an empty list.
     */
    private List<TypeListBean> type_list;

    public int getAdd_bonus() {
        return add_bonus;
    }

    public int getAdd_switch() {
        return add_switch;
    }

    public int getAdd_time() {
        return add_time;
    }

    public int getAppointment_time() {
        return appointment_time;
    }

    public int getAuto_reminder_reply() {
        return auto_reminder_reply;
    }

    public int getBonus() {
        return bonus;
    }

    public int getBonus_switch() {
        return bonus_switch;
    }

    public int getPush_status() {
        return push_status;
    }

    public int getTrigger_switch() {
        return trigger_switch;
    }

    public int getTrigger_time() {
        return trigger_time;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<TypeListBean> getType_list() {
        return type_list;
    }

    public void setAdd_bonus(int add_bonus) {
        this.add_bonus = add_bonus;
    }

    public void setAdd_switch(int add_switch) {
        this.add_switch = add_switch;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public void setAppointment_time(int appointment_time) {
        this.appointment_time = appointment_time;
    }

    public void setAuto_reminder_reply(int auto_reminder_reply) {
        this.auto_reminder_reply = auto_reminder_reply;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setBonus_switch(int bonus_switch) {
        this.bonus_switch = bonus_switch;
    }

    public void setPush_status(int push_status) {
        this.push_status = push_status;
    }

    public void setTrigger_switch(int trigger_switch) {
        this.trigger_switch = trigger_switch;
    }

    public void setTrigger_time(int trigger_time) {
        this.trigger_time = trigger_time;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setType_list(List<TypeListBean> type_list) {
        this.type_list = type_list;
    }

    /**
     * Static nested class, so its instances exist without an enclosing ExpressConfitBean; name and
     * url default to null and the three ints default to 0.
     */
    public static class TypeListBean {

        private int add_select;
        private String name;
        private int trigger_select;
        private int type;
        private String url;

        public int getAdd_select() {
            return add_select;
        }

        public String getName() {
            return name;
        }

        public int getTrigger_select() {
            return trigger_select;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setAdd_select(int add_select) {
            this.add_select = add_select;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTrigger_select(int trigger_select) {
            this.trigger_select = trigger_select;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
