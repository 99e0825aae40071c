/*
 * Holds invitation texts: a money amount with its title and rule, an invite title, a list of rule
 * lines, and the title and description for a shared link. Every value is a String or a List of
 * Strings, stored and returned without change. The class is Serializable with a fixed id.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;
import java.util.List;

public class InvitationDataBean implements Serializable {

    private static final long serialVersionUID = -8089135843528299773L;

    /**
     * The money amount is kept as a String, so any arithmetic on it needs parsing first, and
     * parsing fails on non-numeric text.
     */
    private String home_invite_money;
    private String home_invite_money_rule;
    private String home_invite_money_title;
    /**
     * This is a list, unlike home_invite_money_rule, which is a single String; it is null until
     * set.
     */
    private List<String> home_invite_rule;
    private String home_invite_title;
    private String share_link_des;
    private String share_link_title;

    public String getHome_invite_money() {
        return home_invite_money;
    }

    public String getHome_invite_money_rule() {
        return home_invite_money_rule;
    }

    public String getHome_invite_money_title() {
        return home_invite_money_title;
    }

    public List<String> getHome_invite_rule() {
        return home_invite_rule;
    }

    public String getHome_invite_title() {
        return home_invite_title;
    }

    public String getShare_link_des() {
        return share_link_des;
    }

    public String getShare_link_title() {
        return share_link_title;
    }

    public void setHome_invite_money(String home_invite_money) {
        this.home_invite_money = home_invite_money;
    }

    public void setHome_invite_money_rule(String home_invite_money_rule) {
        this.home_invite_money_rule = home_invite_money_rule;
    }

    public void setHome_invite_money_title(String home_invite_money_title) {
        this.home_invite_money_title = home_invite_money_title;
    }

    public void setHome_invite_rule(List<String> home_invite_rule) {
        this.home_invite_rule = home_invite_rule;
    }

    public void setHome_invite_title(String home_invite_title) {
        this.home_invite_title = home_invite_title;
    }

    public void setShare_link_des(String share_link_des) {
        this.share_link_des = share_link_des;
    }

    public void setShare_link_title(String share_link_title) {
        this.share_link_title = share_link_title;
    }
}
