/*
 * Reports bytes read against content length, with a flag once reading finishes.
 */
package com.brametix.chaojisong.model;

/**
 * 响应进度更新
 */
public interface ProgressResponseListener {
    void onResponseProgress(long bytesRead, long contentLength, boolean done);
}
