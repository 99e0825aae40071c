package com.brametix.chaojisong.app;

import android.app.Application;

/**
 * Static holder of the running application, filled by SampleApplication.
 */
public class SampleApplicationLike {
    public static Application application;
}
