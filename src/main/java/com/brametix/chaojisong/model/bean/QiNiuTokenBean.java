/*
 * Holds a token and a key string. toString prints both in single quotes, and a null field prints
 * as 'null'.
 */
package com.brametix.chaojisong.model.bean;

public final class QiNiuTokenBean {
    public String token;
    public String key;

    @Override
    public String toString() {
        return "QiNiuTokenBean{" +
                "token='" + token + '\'' +
                ", key='" + key + '\'' +
                '}';
    }
}
