/*
 * The outer class has no fields; MessagedataBean holds name, time and addr strings.
 */
package com.brametix.chaojisong.model.bean;

public final class MessageListBean {

    public static final class MessagedataBean {
        public String name;
        public String time;
        public String addr;
    }

}
