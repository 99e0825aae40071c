package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Places;

import org.json.JSONObject;

/**
 * Stand-in for AMap's AMapLocationClient (AMap's location is an online service, not served
 * here): the device's fix is the "device" entry of the places file, told once on the main thread.
 */
public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject device = Places.file(context).optJSONObject("device");
            if (device != null && listener != null) {
                AMapLocation location = new AMapLocation("lbs");
                location.setLatitude(device.optDouble("lat"));
                location.setLongitude(device.optDouble("lng"));
                location.setCity(device.optString("city"));
                listener.onLocationChanged(location);
            }
        });
    }
}
