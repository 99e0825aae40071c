package com.amap.api.services.core;

/** Stand-in for AMap's search exception (AMap's online services are not served here): a search could not start. */
public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
