/*
 * A plain FrameLayout that draws only a background colour and the marker bitmaps, with no map
 * tiles, unlike AMap's MapView, which renders the map itself; a one-finger drag pans the camera
 * and a tap picks a marker, but there is no pinch zoom, which AMap offers by default.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

/**
 * Stand-in for AMap's MapView (the AMap SDK renders its map natively and is not served here): a
 * plain surface that draws the markers, shows the info window of a marker above it, pans the
 * camera with a finger drag (the finish told on release), reports marker and info-window taps,
 * tells the map-loaded listener after its first layout and keeps the camera across a saved state.
 */
public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private boolean loaded;
    private View infoWindow;
    private Marker infoMarker;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE0));
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle state) {
        double[] camera = state == null ? null : state.getDoubleArray("amap_camera");
        if (camera != null) {
            map.camera = new CameraPosition(new LatLng(camera[0], camera[1]), (float) camera[2]);
        }
    }

    /**
     * Does nothing in this stub, whereas AMap's MapView needs this call to resume its map
     * rendering.
     */
    public void onResume() {
    }

    /**
     * Empty here as well, while AMap's MapView pauses its rendering on this call.
     */
    public void onPause() {
    }

    public void onSaveInstanceState(Bundle state) {
        state.putDoubleArray("amap_camera", new double[]{map.camera.target.latitude, map.camera.target.longitude, map.camera.zoom});
    }

    /**
     * Only drops the markers in this stub; AMap's onDestroy releases the whole map.
     */
    public void onDestroy() {
        map.markers.clear();
    }

    void cameraMoved() {
        requestLayout();
        invalidate();
    }

    void markerChanged(Marker marker) {
        if (marker == infoMarker || marker.isInfoWindowShown()) {
            removeView(infoWindow);
            infoWindow = null;
            infoMarker = null;
        }
        if (marker.isInfoWindowShown()) {
            View window = map.infoWindowAdapter == null ? null : map.infoWindowAdapter.getInfoWindow(marker);
            if (window == null && map.infoWindowAdapter != null) {
                window = map.infoWindowAdapter.getInfoContents(marker);
            }
            if (window == null) {
                window = new TextView(getContext());
                ((TextView) window).setText(marker.getTitle());
            }
            window.setOnClickListener(v -> {
                if (map.infoWindowClickListener != null) {
                    map.infoWindowClickListener.onInfoWindowClick(marker);
                }
            });
            infoWindow = window;
            infoMarker = marker;
            addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (infoWindow != null) {
            Point at = infoMarker.screenPosition();
            infoWindow.setX(at.x - infoWindow.getMeasuredWidth() / 2f);
            infoWindow.setY(at.y - infoMarker.heightAboveAnchor() - infoWindow.getMeasuredHeight());
        }
        if (!loaded && getWidth() > 0) {
            loaded = true;
            post(map::loaded);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean moving = false;
        for (Marker marker : map.markers) {
            moving |= marker.draw(canvas);
        }
        if (moving) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                if (dragging) {
                    Point center = map.centerPoint();
                    center.offset(Math.round(lastX - event.getX()), Math.round(lastY - event.getY()));
                    map.changeCamera(new CameraPosition(map.getProjection().fromScreenLocation(center), map.camera.zoom), false);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.finishCamera();
                } else {
                    tap((int) event.getX(), (int) event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    private void tap(int x, int y) {
        for (Marker marker : map.markers) {
            Point at = marker.screenPosition();
            int reach = Math.max(marker.heightAboveAnchor(), 24);
            if (Math.abs(at.x - x) <= reach && y <= at.y + reach && y >= at.y - reach) {
                if (map.markerClickListener == null || !map.markerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                }
                return;
            }
        }
    }
}
