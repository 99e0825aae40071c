/*
 * Answers every query from the bundled places file instead of AMap's online geocoding service, and
 * runs the lookup itself on the main thread, where AMap does its request off that thread and only
 * delivers the result back.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's GeocodeSearch (an online service, not served here), over the places file:
 * a name is found among its cities ("北京" finds "北京市") and place titles; a point gets the area
 * of the nearest place within 50 km, an address made of that area and place, and the places
 * within the query's radius, nearest first. Answers come on the main thread with code 1000.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private static final double AREA_REACH = 50000;
    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("no context");
        }
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<GeocodeAddress> found = new ArrayList<>();
            String name = query.locationName.trim();
            JSONArray cities = Places.file(context).optJSONArray("cities");
            for (int i = 0; !name.isEmpty() && cities != null && i < cities.length(); i++) {
                JSONObject city = cities.optJSONObject(i);
                if (city.optString("name").startsWith(name)) {
                    found.add(new GeocodeAddress(new LatLonPoint(city.optDouble("lat"), city.optDouble("lng"))));
                }
            }
            for (PoiItem item : Places.search(context, null, -1, name.isEmpty() ? null : name, query.city)) {
                if (!name.isEmpty() && item.getTitle().contains(name)) {
                    found.add(new GeocodeAddress(item.getLatLonPoint()));
                }
            }
            // Code 1000 is AMap's success code; this stub never reports a failure code, even when
            // the query is empty or nothing is found.
            if (listener != null) {
                listener.onGeocodeSearched(new GeocodeResult(found), 1000);
            }
        });
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            RegeocodeAddress address = new RegeocodeAddress();
            List<PoiItem> all = Places.search(context, query.point, AREA_REACH, null, null);
            if (!all.isEmpty()) {
                PoiItem nearest = all.get(0);
                address.province = nearest.getProvinceName();
                address.city = nearest.getCityName();
                address.district = nearest.getAdName();
                address.adCode = nearest.getAdCode();
                address.formatAddress = address.province + address.city + address.district + nearest.getSnippet();
            }
            address.pois = Places.search(context, query.point, query.radius, null, null);
            if (listener != null) {
                listener.onRegeocodeSearched(new RegeocodeResult(address), 1000);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onGeocodeSearched(GeocodeResult result, int rCode);

        void onRegeocodeSearched(RegeocodeResult result, int rCode);
    }
}
