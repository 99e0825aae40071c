package com.amap.api.maps;

import android.location.Location;

/** Stand-in for AMap's LocationSource (the AMap SDK is not served here): where the map's "my location" comes from. */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
