package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for AMap's Projection (the AMap SDK is not served here): Web Mercator between points
 * and the map view's pixels, at the camera of the moment it was made.
 */
public class Projection {
    private final double world;
    private final double cx;
    private final double cy;
    private final Point center;

    Projection(AMap map) {
        world = 256 * map.view.getResources().getDisplayMetrics().density * Math.pow(2, map.camera.zoom);
        cx = x(map.camera.target.longitude);
        cy = y(map.camera.target.latitude);
        center = map.centerPoint();
    }

    private double x(double lng) {
        return (lng + 180) / 360 * world;
    }

    private double y(double lat) {
        double sin = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
    }

    public Point toScreenLocation(LatLng latLng) {
        return new Point((int) Math.round(center.x + x(latLng.longitude) - cx), (int) Math.round(center.y + y(latLng.latitude) - cy));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = cx + point.x - center.x;
        double y = cy + point.y - center.y;
        double lat = 90 - 360 * Math.atan(Math.exp(-(0.5 - y / world) * 2 * Math.PI)) / Math.PI;
        return new LatLng(lat, x / world * 360 - 180);
    }
}
