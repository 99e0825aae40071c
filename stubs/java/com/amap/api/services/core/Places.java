package com.amap.api.services.core;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the AMap stand-ins (AMap's search, geocoding and location are online services, not
 * served here): they all read the places file assets/amap_places.json, with its cities, its
 * places and the device's fix. Distances are great-circle metres.
 */
public final class Places {
    private static JSONObject file;

    private Places() {
    }

    public static synchronized JSONObject file(Context context) {
        if (file == null) {
            try (InputStream in = context.getAssets().open("amap_places.json")) {
                file = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return file;
    }

    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Places within radius metres of the point (any distance for radius < 0) whose city matches (empty: any) and
     *  whose title or address holds the keyword (empty: any), nearest first. */
    public static List<PoiItem> search(Context context, LatLonPoint center, double radius, String keyword, String city) {
        List<PoiItem> found = new ArrayList<>();
        JSONArray pois = file(context).optJSONArray("pois");
        for (int i = 0; pois != null && i < pois.length(); i++) {
            JSONObject row = pois.optJSONObject(i);
            PoiItem item = new PoiItem();
            item.title = row.optString("title");
            item.snippet = row.optString("snippet");
            item.point = new LatLonPoint(row.optDouble("lat"), row.optDouble("lng"));
            item.province = row.optString("province");
            item.city = row.optString("city");
            item.district = row.optString("district");
            item.adCode = row.optString("adcode");
            item.cityCode = row.optString("citycode");
            boolean near = center == null || radius < 0 || distance(center, item.point) <= radius;
            boolean inCity = city == null || city.isEmpty() || city.equals(item.city);
            boolean named = keyword == null || keyword.isEmpty() || item.title.contains(keyword) || item.snippet.contains(keyword);
            if (near && inCity && named) {
                found.add(item);
            }
        }
        if (center != null) {
            found.sort(Comparator.comparingDouble(p -> distance(center, p.point)));
        }
        return found;
    }

    public static double distance(LatLonPoint a, LatLonPoint b) {
        return distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }
}
