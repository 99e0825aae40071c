/*
 * Has no fields or methods; an instance conveys nothing beyond its type.
 */
package com.brametix.chaojisong.model.bean;

public class TokenExpiredBean {
}
