/*
 * Per-request listener keyed by an int id: loading, typed success, error, completion, and the
 * subscription's Disposable.
 */
package com.brametix.chaojisong.model;

import androidx.annotation.NonNull;

import io.reactivex.disposables.Disposable;

public interface CallBack {
    <T> void onSuccess(int requestId, T result);

    void onError(int requestId, Throwable t);

    void onCompleted(int requestId);

    void loading(int requestId);

    void setDisposable(@NonNull Disposable d);
}
