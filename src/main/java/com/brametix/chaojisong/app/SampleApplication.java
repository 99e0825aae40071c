package com.brametix.chaojisong.app;

import android.app.Application;

public class SampleApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SampleApplicationLike.application = this;
    }
}
