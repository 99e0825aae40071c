package com.amap.api.maps;

/** Stand-in for AMap's UiSettings (the AMap SDK is not served here); the stand-in map neither rotates nor tilts. */
public class UiSettings {
    boolean rotateGestures = true;
    boolean tiltGestures = true;

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }
}
