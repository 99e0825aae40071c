package com.amap.api.maps;

import android.graphics.Point;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's map controller (the AMap SDK renders natively and is not served here): it
 * keeps the camera, tells the camera listener of every change and, once the changes of one turn
 * of the main loop are done, of their finish (one finish for an animate and a move in a row).
 */
public class AMap {
    final MapView view;
    CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private Point center;
    private LocationSource locationSource;
    private OnCameraChangeListener cameraListener;
    private OnMapLoadedListener loadedListener;
    InfoWindowAdapter infoWindowAdapter;
    OnInfoWindowClickListener infoWindowClickListener;
    OnMarkerClickListener markerClickListener;
    private boolean finishPending;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setLocationSource(LocationSource locationSource) {
        this.locationSource = locationSource;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        loadedListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** The view pixel where the camera target is drawn (default: the view's centre). */
    public void setPointToCenter(int x, int y) {
        center = new Point(x, y);
        view.invalidate();
    }

    Point centerPoint() {
        return center != null ? new Point(center) : new Point(view.getWidth() / 2, view.getHeight() / 2);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(new CameraPosition(update.target, update.zoom == null ? camera.zoom : update.zoom), true);
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** A drag tells its finish itself, on release. */
    void changeCamera(CameraPosition position, boolean finish) {
        camera = position;
        view.cameraMoved();
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
        }
        if (finish && !finishPending) {
            finishPending = true;
            view.post(() -> {
                finishPending = false;
                finishCamera();
            });
        }
    }

    void finishCamera() {
        if (cameraListener != null) {
            cameraListener.onCameraChangeFinish(camera);
        }
    }

    void loaded() {
        if (loadedListener != null) {
            loadedListener.onMapLoaded();
        }
    }

    /** Called by a marker whose looks changed. */
    public void markerChanged(Marker marker) {
        view.markerChanged(marker);
    }
}
