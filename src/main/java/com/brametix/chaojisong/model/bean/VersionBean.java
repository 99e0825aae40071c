package com.brametix.chaojisong.model.bean;

public class VersionBean {

    public String version;
    /**
     * A String, so check it with "1".equals(isforce), not a numeric compare.
     */
    public String isforce; //  0 否  1 强制更新
    public String href;// apk下载链接    android 使用 href; ios 使用itunel_href
    public String version_tip; //版本介绍

}
