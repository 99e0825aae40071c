/*
 * Holds one greeting text and an int type code, both public fields without accessors.
 */
package com.brametix.chaojisong.model.bean;

public class WelcomeMessageBean {


    /**
     * greetingText : 新人初次领代金券
     * greetingTextType : 3
     */


    public String greetingText;
    public int greetingTextType;
}
