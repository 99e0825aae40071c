/*
 * Gives a reusable transformer for compose() that subscribes on the IO scheduler and delivers
 * results on the Android main thread.
 */
package com.brametix.chaojisong.model;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {
    public static <T> ObservableTransformer<T, T> io_main() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
