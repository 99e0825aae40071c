package com.amap.api.maps.model;

import android.graphics.Canvas;
import android.graphics.Point;
import android.os.SystemClock;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

/**
 * Stand-in for AMap's Marker (the AMap SDK is not served here): a point or a fixed screen pixel
 * with an image, a title shown in the map's info window, and a translate animation drawn by the
 * stand-in map view.
 */
public class Marker {
    private final AMap map;
    private final MarkerOptions options;
    private LatLng position;
    private Point pixels;
    private String title;
    private boolean infoWindowShown;
    private Animation animation;
    private long animationStart = -1;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
        position = map.getCameraPosition().target;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        map.markerChanged(this);
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        map.markerChanged(this);
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void setPositionByPixels(int x, int y) {
        pixels = new Point(x, y);
        map.markerChanged(this);
    }

    public LatLng getPosition() {
        return pixels != null ? map.getProjection().fromScreenLocation(pixels) : position;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void startAnimation() {
        animationStart = SystemClock.uptimeMillis();
        map.markerChanged(this);
    }

    /** Where the anchor is drawn now, the running animation included. */
    public Point screenPosition() {
        Point at = pixels != null ? new Point(pixels) : map.getProjection().toScreenLocation(position);
        if (animationStart >= 0 && animation instanceof TranslateAnimation) {
            float f = Math.min(1f, (SystemClock.uptimeMillis() - animationStart) / (float) Math.max(1, animation.duration));
            float i = animation.interpolator == null ? f : animation.interpolator.getInterpolation(f);
            Point to = map.getProjection().toScreenLocation(((TranslateAnimation) animation).target);
            at.offset(Math.round((to.x - at.x) * i), Math.round((to.y - at.y) * i));
            if (f >= 1f) {
                animationStart = -1;
            }
        }
        return at;
    }

    /** Draws the image at its anchor; true while an animation still runs. */
    public boolean draw(Canvas canvas) {
        Point at = screenPosition();
        if (options.icon != null && options.icon.bitmap != null) {
            canvas.drawBitmap(options.icon.bitmap, at.x - options.anchorU * options.icon.bitmap.getWidth(),
                    at.y - options.anchorV * options.icon.bitmap.getHeight(), null);
        }
        return animationStart >= 0;
    }

    /** Pixels from the anchor up to the image's top edge. */
    public int heightAboveAnchor() {
        return options.icon == null || options.icon.bitmap == null ? 0 : (int) (options.anchorV * options.icon.bitmap.getHeight());
    }
}
