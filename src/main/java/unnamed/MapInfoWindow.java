/*
 * Serves as AMap's info-window adapter and as its marker and info-window click listener. Each time
 * a bubble is drawn it builds a new padded TextView with the marker's title.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

/**
 * The marker's bubble: its title on a white card. Tapping the marker shows the bubble, tapping
 * the bubble hides it.
 */
public class MapInfoWindow implements AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener, AMap.OnMarkerClickListener {
    private final Context context;

    public MapInfoWindow(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        TextView bubble = new TextView(context);
        // 8 dp converted to pixels on the left and right, with half of it above and below the
        // text.
        int pad = DensityUtil.dp2px(8);
        bubble.setPadding(pad, pad / 2, pad, pad / 2);
        bubble.setBackgroundColor(Color.WHITE);
        bubble.setTextColor(Color.DKGRAY);
        bubble.setText(marker.getTitle());
        return bubble;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        marker.hideInfoWindow();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        // Returning true consumes the tap, so the map's default marker handling does not also run.
        return true;
    }
}
