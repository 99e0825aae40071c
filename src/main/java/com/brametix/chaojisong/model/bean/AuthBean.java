/*
 * Mutable holder for an expiry time as a long, a token and a user key, with plain accessors.
 */
package com.brametix.chaojisong.model.bean;

public class AuthBean {
    /**
     * token : 令牌
     * exp_time : 时间戳
     */
    private long exp_time;
    private String token;
    private String user_key;

    public long getExp_time() {
        return exp_time;
    }

    /**
     * Never returns null: a null token comes back as the string "null".
     */
    public String getToken() {
        return "" + token;
    }

    public String getUser_key() {
        return user_key;
    }

    public void setExp_time(long exp_time) {
        this.exp_time = exp_time;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_key(String user_key) {
        this.user_key = user_key;
    }
}
