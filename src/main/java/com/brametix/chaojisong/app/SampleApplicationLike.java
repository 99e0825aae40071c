package com.brametix.chaojisong.app;

import android.app.Application;

import com.amap.api.location.AMapLocation;

/**
 * Static holder of the running application, filled by SampleApplication.
 */
public class SampleApplicationLike {
    public static Application application;
    public static AMapLocation aMapLocation;
}
