package com.brametix.chaojisong.model.bean;

//首页广告图数据
public final class UserBannerBean {

    //img                    图片地址
    //href                跳转页
    //name                标题
    public String img;
    /**
     * All three are plain strings and stay null when absent.
     */
    public String href;
    public String name;

}
