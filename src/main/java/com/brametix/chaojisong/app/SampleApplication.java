/*
 * Fills SampleApplicationLike at process start with the application and, from then on, with each
 * location fix.
 */
package com.brametix.chaojisong.app;

import android.app.Application;

import com.amap.api.location.AMapLocationClient;

public class SampleApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SampleApplicationLike.application = this;
        AMapLocationClient locationClient = new AMapLocationClient(this);
        // Each fix replaces the previous one, so the field stays null until the first fix arrives.
        locationClient.setLocationListener(location -> SampleApplicationLike.aMapLocation = location);
        locationClient.startLocation();
    }
}
