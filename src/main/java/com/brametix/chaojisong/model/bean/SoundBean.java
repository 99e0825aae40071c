/*
 * Holds the voice-notification response as plain data: a SoundBean wraps one SoundBeanPreview and
 * one SoundBeanSetting, and each value can be reached through its public field or through a getter
 * and setter pair that read and write that same field. SoundBeanPreview carries only String values
 * named after an event stem plus _src. SoundBeanSetting carries, for each of the same 19 stems, an
 * int under the bare name, an int under the name plus _prefix and a String under the name plus
 * _prefix_name, beside values such as balance, ctime, id and uid. No method here validates,
 * converts or derives anything, so a read returns exactly what was last stored, and nothing has to
 * be set before any getter is called.
 */
package com.brametix.chaojisong.model.bean;

/**
 * 获取语音通知接口返回数据
 */
public final class SoundBean {
    /**
     * Null until setPreview runs or the field is assigned directly, so getPreview can return null
     * and every read of a _src value through it needs a null check first.
     */
    public SoundBeanPreview preview;
    /**
     * Independent of preview: either may be set without the other, and nothing here keeps the two
     * in step, so a filled setting can sit beside a null preview or the reverse.
     */
    public SoundBeanSetting setting;

    /**
     * Returns the very reference held in the public field, with no copy, so changes made through
     * the returned object are seen by every other holder of this SoundBean.
     */
    public SoundBeanPreview getPreview() {
        return preview;
    }

    /**
     * Same result as reading the public setting field; both paths see one object, and a null field
     * comes back as null.
     */
    public SoundBeanSetting getSetting() {
        return setting;
    }

    /**
     * Replaces the reference outright; passing null clears it, and the old preview object is
     * neither changed nor merged with the new one.
     */
    public void setPreview(SoundBeanPreview preview) {
        this.preview = preview;
    }

    /**
     * Stores the argument as given, so later changes the caller makes to that SoundBeanSetting
     * show up here as well; no field-by-field merge with an earlier setting takes place.
     */
    public void setSetting(SoundBeanSetting setting) {
        this.setting = setting;
    }

    /**
     * Static nested class, so it can be built with new SoundBean.SoundBeanPreview() without an
     * enclosing SoundBean; unlike the outer class it is not final and can be subclassed.
     */
    public static class SoundBeanPreview {
        /**
         * Each _src field is a raw String that nothing here checks or parses; an unset one stays
         * null rather than empty, so callers must tell null apart from blank themselves.
         */
        public String is_accept_src;
        public String is_doing_src;
        public String is_done_src;
        public String is_balance_enough_src;
        public String is_courier_transfer_of_order_src;
        public String is_courier_transfer_of_order_grab_src;
        /**
         * The only field in this class without the is_ prefix, so code that forms names by adding
         * is_ to the time_out stem would not find it; its accessors keep the same stem as
         * getTime_out_src and setTime_out_src.
         */
        public String time_out_src;
        public String is_new_src;
        public String is_cancel_src;
        public String is_send_src;
        public String is_reach_src;
        public String is_shop_unbind_src;
        public String is_logistics_cancel_src;
        public String is_user_order_customer_reminder_src;
        /**
         * The five is_home_ fields are separate from the is_accept, is_doing, is_done, is_reach
         * and is_cancel fields above; writing one group leaves the other untouched.
         */
        public String is_home_accept_src;
        public String is_home_doing_src;
        public String is_home_done_src;
        public String is_home_reach_src;
        public String is_home_cancel_src;

        /**
         * Getters here only return their own field and never fall back to another, so with
         * is_accept_src set and is_home_accept_src unset, getIs_home_accept_src still returns
         * null.
         */
        public String getIs_accept_src() {
            return is_accept_src;
        }

        public String getIs_doing_src() {
            return is_doing_src;
        }

        public String getIs_done_src() {
            return is_done_src;
        }

        public String getIs_balance_enough_src() {
            return is_balance_enough_src;
        }

        public String getIs_courier_transfer_of_order_src() {
            return is_courier_transfer_of_order_src;
        }

        public String getIs_courier_transfer_of_order_grab_src() {
            return is_courier_transfer_of_order_grab_src;
        }

        public String getTime_out_src() {
            return time_out_src;
        }

        public String getIs_new_src() {
            return is_new_src;
        }

        public String getIs_cancel_src() {
            return is_cancel_src;
        }

        public String getIs_send_src() {
            return is_send_src;
        }

        public String getIs_reach_src() {
            return is_reach_src;
        }

        public String getIs_shop_unbind_src() {
            return is_shop_unbind_src;
        }

        public String getIs_logistics_cancel_src() {
            return is_logistics_cancel_src;
        }

        public String getIs_user_order_customer_reminder_src() {
            return is_user_order_customer_reminder_src;
        }

        public String getIs_home_accept_src() {
            return is_home_accept_src;
        }

        public String getIs_home_doing_src() {
            return is_home_doing_src;
        }

        public String getIs_home_done_src() {
            return is_home_done_src;
        }

        public String getIs_home_reach_src() {
            return is_home_reach_src;
        }

        public String getIs_home_cancel_src() {
            return is_home_cancel_src;
        }

        /**
         * Setters accept any String, null and empty included, and overwrite the field without
         * comparing it to the old value.
         */
        public void setIs_accept_src(String is_accept_src) {
            this.is_accept_src = is_accept_src;
        }

        public void setIs_doing_src(String is_doing_src) {
            this.is_doing_src = is_doing_src;
        }

        public void setIs_done_src(String is_done_src) {
            this.is_done_src = is_done_src;
        }

        public void setIs_balance_enough_src(String is_balance_enough_src) {
            this.is_balance_enough_src = is_balance_enough_src;
        }

        public void setIs_courier_transfer_of_order_src(String is_courier_transfer_of_order_src) {
            this.is_courier_transfer_of_order_src = is_courier_transfer_of_order_src;
        }

        public void setIs_courier_transfer_of_order_grab_src(String is_courier_transfer_of_order_grab_src) {
            this.is_courier_transfer_of_order_grab_src = is_courier_transfer_of_order_grab_src;
        }

        public void setTime_out_src(String time_out_src) {
            this.time_out_src = time_out_src;
        }

        public void setIs_new_src(String is_new_src) {
            this.is_new_src = is_new_src;
        }

        public void setIs_cancel_src(String is_cancel_src) {
            this.is_cancel_src = is_cancel_src;
        }

        public void setIs_send_src(String is_send_src) {
            this.is_send_src = is_send_src;
        }

        public void setIs_reach_src(String is_reach_src) {
            this.is_reach_src = is_reach_src;
        }

        public void setIs_shop_unbind_src(String is_shop_unbind_src) {
            this.is_shop_unbind_src = is_shop_unbind_src;
        }

        public void setIs_logistics_cancel_src(String is_logistics_cancel_src) {
            this.is_logistics_cancel_src = is_logistics_cancel_src;
        }

        public void setIs_user_order_customer_reminder_src(String is_user_order_customer_reminder_src) {
            this.is_user_order_customer_reminder_src = is_user_order_customer_reminder_src;
        }

        public void setIs_home_accept_src(String is_home_accept_src) {
            this.is_home_accept_src = is_home_accept_src;
        }

        public void setIs_home_doing_src(String is_home_doing_src) {
            this.is_home_doing_src = is_home_doing_src;
        }

        public void setIs_home_done_src(String is_home_done_src) {
            this.is_home_done_src = is_home_done_src;
        }

        public void setIs_home_reach_src(String is_home_reach_src) {
            this.is_home_reach_src = is_home_reach_src;
        }

        public void setIs_home_cancel_src(String is_home_cancel_src) {
            this.is_home_cancel_src = is_home_cancel_src;
        }
    }

    /**
     * Static nested class like SoundBeanPreview. For example the stem is_cancel appears here as
     * is_cancel (int), is_cancel_prefix (int) and is_cancel_prefix_name (String), and in
     * SoundBeanPreview as is_cancel_src; nothing links these fields at run time.
     */
    public static class SoundBeanSetting {
        /**
         * An int, so any value with a fractional part must be converted before it is stored; the
         * range is that of int, and no setter checks sign or bounds.
         */
        public int balance;
        /**
         * Kept as a String and never parsed here, so its format is whatever the source supplied;
         * comparing or ordering two ctime values needs parsing by the caller.
         */
        public String ctime;
        /**
         * id and uid are separate int fields; nothing here ties one to the other or to any other
         * field in this object.
         */
        public int id;
        /**
         * First of the bare per-stem int values; 0 is both the Java default and a value that can
         * be stored, so an object that never had this set cannot be told apart from one set to 0.
         */
        public int is_accept;
        public int is_doing;
        public int is_done;
        public int is_balance_enough;
        public int is_courier_transfer_of_order;
        public int is_courier_transfer_of_order_grab;
        /**
         * The only _print fields are is_balance_print, is_shop_unbind_print and is_time_out_print,
         * and the only _sms fields are is_balance_sms, is_shop_unbind_sms and is_time_out_sms; the
         * balance pair uses the balance stem, not balance_enough.
         */
        public int is_balance_print;
        /**
         * is_time_out and time_out below are different fields with different accessors; writing
         * one leaves the other unchanged.
         */
        public int is_time_out;
        public int is_new;
        public int is_cancel;
        public int is_send;
        /**
         * is_open has no _prefix, _prefix_name or _src counterpart anywhere in this file, unlike
         * the per-stem fields around it.
         */
        public int is_open;
        public int is_reach;
        public int is_balance_sms;
        /**
         * Plain int with no unit set by this code; it is stored and returned unchanged.
         */
        public int time_out;
        public int uid;
        public int is_shop_unbind;
        public int is_shop_unbind_print;
        public int is_shop_unbind_sms;
        public int is_logistics_cancel;
        public int is_user_order_customer_reminder;
        public int is_home_accept;
        public int is_home_doing;
        public int is_home_done;
        public int is_home_reach;
        public int is_home_cancel;
        public int is_time_out_sms;
        public int is_time_out_print;
        /**
         * First of the _prefix_name Strings, one per stem; they default to null, not empty, until
         * set.
         */
        public String is_accept_prefix_name;
        public String is_doing_prefix_name;
        public String is_done_prefix_name;
        public String is_balance_enough_prefix_name;
        public String is_courier_transfer_of_order_prefix_name;
        public String is_courier_transfer_of_order_grab_prefix_name;
        public String is_time_out_prefix_name;
        public String is_new_prefix_name;
        public String is_cancel_prefix_name;
        public String is_send_prefix_name;
        public String is_reach_prefix_name;
        public String is_shop_unbind_prefix_name;
        public String is_logistics_cancel_prefix_name;
        public String is_user_order_customer_reminder_prefix_name;
        public String is_home_accept_prefix_name;
        public String is_home_doing_prefix_name;
        public String is_home_done_prefix_name;
        public String is_home_reach_prefix_name;
        public String is_home_cancel_prefix_name;
        /**
         * Each _prefix int is kept apart from its _prefix_name String: setting is_accept_prefix to
         * a nonzero value does not fill is_accept_prefix_name, and neither setter reads the other
         * field.
         */
        public int is_accept_prefix;
        public int is_doing_prefix;
        public int is_done_prefix;
        public int is_balance_enough_prefix;
        public int is_courier_transfer_of_order_prefix;
        public int is_courier_transfer_of_order_grab_prefix;
        public int is_time_out_prefix;
        public int is_new_prefix;
        public int is_cancel_prefix;
        public int is_send_prefix;
        public int is_reach_prefix;
        public int is_shop_unbind_prefix;
        public int is_logistics_cancel_prefix;
        public int is_user_order_customer_reminder_prefix;
        public int is_home_accept_prefix;
        public int is_home_doing_prefix;
        public int is_home_done_prefix;
        public int is_home_reach_prefix;
        public int is_home_cancel_prefix;

        /**
         * Getters in this class return primitives by value, so callers get their own copy of the
         * int; only ctime and the _prefix_name getters return references, and those point to
         * immutable Strings.
         */
        public int getBalance() {
            return balance;
        }

        public String getCtime() {
            return ctime;
        }

        public int getId() {
            return id;
        }

        public int getIs_accept() {
            return is_accept;
        }

        public int getIs_doing() {
            return is_doing;
        }

        public int getIs_done() {
            return is_done;
        }

        public int getIs_balance_enough() {
            return is_balance_enough;
        }

        public int getIs_courier_transfer_of_order() {
            return is_courier_transfer_of_order;
        }

        public int getIs_courier_transfer_of_order_grab() {
            return is_courier_transfer_of_order_grab;
        }

        public int getIs_balance_print() {
            return is_balance_print;
        }

        public int getIs_time_out() {
            return is_time_out;
        }

        public int getIs_balance_sms() {
            return is_balance_sms;
        }

        public int getIs_new() {
            return is_new;
        }

        public int getIs_cancel() {
            return is_cancel;
        }

        public int getIs_send() {
            return is_send;
        }

        public int getIs_open() {
            return is_open;
        }

        public int getIs_reach() {
            return is_reach;
        }

        /**
         * Reads time_out, not is_time_out; getIs_time_out above is the accessor for that field.
         */
        public int getTime_out() {
            return time_out;
        }

        public int getUid() {
            return uid;
        }

        /**
         * Setters take any int, negatives included, and store it without a check.
         */
        public void setBalance(int balance) {
            this.balance = balance;
        }

        /**
         * Accepts null, which getCtime then returns unchanged.
         */
        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_accept(int is_accept) {
            this.is_accept = is_accept;
        }

        public void setIs_doing(int is_doing) {
            this.is_doing = is_doing;
        }

        public void setIs_done(int is_done) {
            this.is_done = is_done;
        }

        public void setIs_balance_enough(int is_balance_enough) {
            this.is_balance_enough = is_balance_enough;
        }

        public void setIs_courier_transfer_of_order(int is_courier_transfer_of_order) {
            this.is_courier_transfer_of_order = is_courier_transfer_of_order;
        }

        public void setIs_courier_transfer_of_order_grab(int is_courier_transfer_of_order_grab) {
            this.is_courier_transfer_of_order_grab = is_courier_transfer_of_order_grab;
        }

        public void setIs_balance_print(int is_balance_print) {
            this.is_balance_print = is_balance_print;
        }

        public void setIs_time_out(int is_time_out) {
            this.is_time_out = is_time_out;
        }

        public void setIs_balance_sms(int is_balance_sms) {
            this.is_balance_sms = is_balance_sms;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        public void setIs_cancel(int is_cancel) {
            this.is_cancel = is_cancel;
        }

        public void setIs_send(int is_send) {
            this.is_send = is_send;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        public void setIs_reach(int is_reach) {
            this.is_reach = is_reach;
        }

        public void setTime_out(int time_out) {
            this.time_out = time_out;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        /**
         * The shop_unbind trio, getIs_shop_unbind, getIs_shop_unbind_print and
         * getIs_shop_unbind_sms, each read only their own field; the three values are never
         * combined here.
         */
        public int getIs_shop_unbind() {
            return is_shop_unbind;
        }

        public int getIs_shop_unbind_print() {
            return is_shop_unbind_print;
        }

        public int getIs_shop_unbind_sms() {
            return is_shop_unbind_sms;
        }

        public int getIs_logistics_cancel() {
            return is_logistics_cancel;
        }

        public int getIs_user_order_customer_reminder() {
            return is_user_order_customer_reminder;
        }

        public int getIs_home_accept() {
            return is_home_accept;
        }

        public int getIs_home_doing() {
            return is_home_doing;
        }

        public int getIs_home_done() {
            return is_home_done;
        }

        public int getIs_home_reach() {
            return is_home_reach;
        }

        public int getIs_home_cancel() {
            return is_home_cancel;
        }

        public void setIs_shop_unbind(int is_shop_unbind) {
            this.is_shop_unbind = is_shop_unbind;
        }

        public void setIs_shop_unbind_print(int is_shop_unbind_print) {
            this.is_shop_unbind_print = is_shop_unbind_print;
        }

        public void setIs_shop_unbind_sms(int is_shop_unbind_sms) {
            this.is_shop_unbind_sms = is_shop_unbind_sms;
        }

        public void setIs_logistics_cancel(int is_logistics_cancel) {
            this.is_logistics_cancel = is_logistics_cancel;
        }

        public void setIs_user_order_customer_reminder(int is_user_order_customer_reminder) {
            this.is_user_order_customer_reminder = is_user_order_customer_reminder;
        }

        public void setIs_home_accept(int is_home_accept) {
            this.is_home_accept = is_home_accept;
        }

        public void setIs_home_doing(int is_home_doing) {
            this.is_home_doing = is_home_doing;
        }

        public void setIs_home_done(int is_home_done) {
            this.is_home_done = is_home_done;
        }

        public void setIs_home_reach(int is_home_reach) {
            this.is_home_reach = is_home_reach;
        }

        public void setIs_home_cancel(int is_home_cancel) {
            this.is_home_cancel = is_home_cancel;
        }

        /**
         * is_time_out_sms is read separately from is_time_out and is_time_out_print; setting one
         * of the three through its setter changes nothing else.
         */
        public int getIs_time_out_sms() {
            return is_time_out_sms;
        }

        public int getIs_time_out_print() {
            return is_time_out_print;
        }

        public void setIs_time_out_sms(int is_time_out_sms) {
            this.is_time_out_sms = is_time_out_sms;
        }

        public void setIs_time_out_print(int is_time_out_print) {
            this.is_time_out_print = is_time_out_print;
        }

        /**
         * Returns null for any stem whose name was never set, so callers that display it must
         * supply their own fallback.
         */
        public String getIs_accept_prefix_name() {
            return is_accept_prefix_name;
        }

        public String getIs_doing_prefix_name() {
            return is_doing_prefix_name;
        }

        public String getIs_done_prefix_name() {
            return is_done_prefix_name;
        }

        public String getIs_balance_enough_prefix_name() {
            return is_balance_enough_prefix_name;
        }

        public String getIs_courier_transfer_of_order_prefix_name() {
            return is_courier_transfer_of_order_prefix_name;
        }

        public String getIs_courier_transfer_of_order_grab_prefix_name() {
            return is_courier_transfer_of_order_grab_prefix_name;
        }

        public String getIs_time_out_prefix_name() {
            return is_time_out_prefix_name;
        }

        public String getIs_new_prefix_name() {
            return is_new_prefix_name;
        }

        public String getIs_cancel_prefix_name() {
            return is_cancel_prefix_name;
        }

        public String getIs_send_prefix_name() {
            return is_send_prefix_name;
        }

        public String getIs_reach_prefix_name() {
            return is_reach_prefix_name;
        }

        public String getIs_shop_unbind_prefix_name() {
            return is_shop_unbind_prefix_name;
        }

        public String getIs_logistics_cancel_prefix_name() {
            return is_logistics_cancel_prefix_name;
        }

        public String getIs_user_order_customer_reminder_prefix_name() {
            return is_user_order_customer_reminder_prefix_name;
        }

        public String getIs_home_accept_prefix_name() {
            return is_home_accept_prefix_name;
        }

        public String getIs_home_doing_prefix_name() {
            return is_home_doing_prefix_name;
        }

        public String getIs_home_done_prefix_name() {
            return is_home_done_prefix_name;
        }

        public String getIs_home_reach_prefix_name() {
            return is_home_reach_prefix_name;
        }

        public String getIs_home_cancel_prefix_name() {
            return is_home_cancel_prefix_name;
        }

        /**
         * Returns 0 for a stem that was never set, which cannot be told apart from an explicit 0.
         */
        public int getIs_accept_prefix() {
            return is_accept_prefix;
        }

        public int getIs_doing_prefix() {
            return is_doing_prefix;
        }

        public int getIs_done_prefix() {
            return is_done_prefix;
        }

        public int getIs_balance_enough_prefix() {
            return is_balance_enough_prefix;
        }

        public int getIs_courier_transfer_of_order_prefix() {
            return is_courier_transfer_of_order_prefix;
        }

        public int getIs_courier_transfer_of_order_grab_prefix() {
            return is_courier_transfer_of_order_grab_prefix;
        }

        public int getIs_time_out_prefix() {
            return is_time_out_prefix;
        }

        public int getIs_new_prefix() {
            return is_new_prefix;
        }

        public int getIs_cancel_prefix() {
            return is_cancel_prefix;
        }

        public int getIs_send_prefix() {
            return is_send_prefix;
        }

        public int getIs_reach_prefix() {
            return is_reach_prefix;
        }

        public int getIs_shop_unbind_prefix() {
            return is_shop_unbind_prefix;
        }

        public int getIs_logistics_cancel_prefix() {
            return is_logistics_cancel_prefix;
        }

        public int getIs_user_order_customer_reminder_prefix() {
            return is_user_order_customer_reminder_prefix;
        }

        public int getIs_home_accept_prefix() {
            return is_home_accept_prefix;
        }

        public int getIs_home_doing_prefix() {
            return is_home_doing_prefix;
        }

        public int getIs_home_done_prefix() {
            return is_home_done_prefix;
        }

        public int getIs_home_reach_prefix() {
            return is_home_reach_prefix;
        }

        public int getIs_home_cancel_prefix() {
            return is_home_cancel_prefix;
        }

        /**
         * Stores the reference; since String is immutable, the caller cannot later change the
         * stored text through it.
         */
        public void setIs_accept_prefix_name(String is_accept_prefix_name) {
            this.is_accept_prefix_name = is_accept_prefix_name;
        }

        public void setIs_doing_prefix_name(String is_doing_prefix_name) {
            this.is_doing_prefix_name = is_doing_prefix_name;
        }

        public void setIs_done_prefix_name(String is_done_prefix_name) {
            this.is_done_prefix_name = is_done_prefix_name;
        }

        public void setIs_balance_enough_prefix_name(String is_balance_enough_prefix_name) {
            this.is_balance_enough_prefix_name = is_balance_enough_prefix_name;
        }

        public void setIs_courier_transfer_of_order_prefix_name(String is_courier_transfer_of_order_prefix_name) {
            this.is_courier_transfer_of_order_prefix_name = is_courier_transfer_of_order_prefix_name;
        }

        public void setIs_courier_transfer_of_order_grab_prefix_name(String is_courier_transfer_of_order_grab_prefix_name) {
            this.is_courier_transfer_of_order_grab_prefix_name = is_courier_transfer_of_order_grab_prefix_name;
        }

        public void setIs_time_out_prefix_name(String is_time_out_prefix_name) {
            this.is_time_out_prefix_name = is_time_out_prefix_name;
        }

        public void setIs_new_prefix_name(String is_new_prefix_name) {
            this.is_new_prefix_name = is_new_prefix_name;
        }

        public void setIs_cancel_prefix_name(String is_cancel_prefix_name) {
            this.is_cancel_prefix_name = is_cancel_prefix_name;
        }

        public void setIs_send_prefix_name(String is_send_prefix_name) {
            this.is_send_prefix_name = is_send_prefix_name;
        }

        public void setIs_reach_prefix_name(String is_reach_prefix_name) {
            this.is_reach_prefix_name = is_reach_prefix_name;
        }

        public void setIs_shop_unbind_prefix_name(String is_shop_unbind_prefix_name) {
            this.is_shop_unbind_prefix_name = is_shop_unbind_prefix_name;
        }

        public void setIs_logistics_cancel_prefix_name(String is_logistics_cancel_prefix_name) {
            this.is_logistics_cancel_prefix_name = is_logistics_cancel_prefix_name;
        }

        public void setIs_user_order_customer_reminder_prefix_name(String is_user_order_customer_reminder_prefix_name) {
            this.is_user_order_customer_reminder_prefix_name = is_user_order_customer_reminder_prefix_name;
        }

        public void setIs_home_accept_prefix_name(String is_home_accept_prefix_name) {
            this.is_home_accept_prefix_name = is_home_accept_prefix_name;
        }

        public void setIs_home_doing_prefix_name(String is_home_doing_prefix_name) {
            this.is_home_doing_prefix_name = is_home_doing_prefix_name;
        }

        public void setIs_home_done_prefix_name(String is_home_done_prefix_name) {
            this.is_home_done_prefix_name = is_home_done_prefix_name;
        }

        public void setIs_home_reach_prefix_name(String is_home_reach_prefix_name) {
            this.is_home_reach_prefix_name = is_home_reach_prefix_name;
        }

        public void setIs_home_cancel_prefix_name(String is_home_cancel_prefix_name) {
            this.is_home_cancel_prefix_name = is_home_cancel_prefix_name;
        }

        /**
         * Like every setter here, it writes one field only; the bare is_accept value and the
         * preview's is_accept_src are not touched.
         */
        public void setIs_accept_prefix(int is_accept_prefix) {
            this.is_accept_prefix = is_accept_prefix;
        }

        public void setIs_doing_prefix(int is_doing_prefix) {
            this.is_doing_prefix = is_doing_prefix;
        }

        public void setIs_done_prefix(int is_done_prefix) {
            this.is_done_prefix = is_done_prefix;
        }

        public void setIs_balance_enough_prefix(int is_balance_enough_prefix) {
            this.is_balance_enough_prefix = is_balance_enough_prefix;
        }

        public void setIs_courier_transfer_of_order_prefix(int is_courier_transfer_of_order_prefix) {
            this.is_courier_transfer_of_order_prefix = is_courier_transfer_of_order_prefix;
        }

        public void setIs_courier_transfer_of_order_grab_prefix(int is_courier_transfer_of_order_grab_prefix) {
            this.is_courier_transfer_of_order_grab_prefix = is_courier_transfer_of_order_grab_prefix;
        }

        public void setIs_time_out_prefix(int is_time_out_prefix) {
            this.is_time_out_prefix = is_time_out_prefix;
        }

        public void setIs_new_prefix(int is_new_prefix) {
            this.is_new_prefix = is_new_prefix;
        }

        public void setIs_cancel_prefix(int is_cancel_prefix) {
            this.is_cancel_prefix = is_cancel_prefix;
        }

        public void setIs_send_prefix(int is_send_prefix) {
            this.is_send_prefix = is_send_prefix;
        }

        public void setIs_reach_prefix(int is_reach_prefix) {
            this.is_reach_prefix = is_reach_prefix;
        }

        public void setIs_shop_unbind_prefix(int is_shop_unbind_prefix) {
            this.is_shop_unbind_prefix = is_shop_unbind_prefix;
        }

        public void setIs_logistics_cancel_prefix(int is_logistics_cancel_prefix) {
            this.is_logistics_cancel_prefix = is_logistics_cancel_prefix;
        }

        public void setIs_user_order_customer_reminder_prefix(int is_user_order_customer_reminder_prefix) {
            this.is_user_order_customer_reminder_prefix = is_user_order_customer_reminder_prefix;
        }

        public void setIs_home_accept_prefix(int is_home_accept_prefix) {
            this.is_home_accept_prefix = is_home_accept_prefix;
        }

        public void setIs_home_doing_prefix(int is_home_doing_prefix) {
            this.is_home_doing_prefix = is_home_doing_prefix;
        }

        public void setIs_home_done_prefix(int is_home_done_prefix) {
            this.is_home_done_prefix = is_home_done_prefix;
        }

        public void setIs_home_reach_prefix(int is_home_reach_prefix) {
            this.is_home_reach_prefix = is_home_reach_prefix;
        }

        /**
         * Last of the per-stem setters. Adding a stem means adding its field, getter and setter to
         * each group in both nested classes by hand, since nothing here is generated or looked up
         * by name.
         */
        public void setIs_home_cancel_prefix(int is_home_cancel_prefix) {
            this.is_home_cancel_prefix = is_home_cancel_prefix;
        }
    }
}
