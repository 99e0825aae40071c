package com.brametix.chaojisong.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.brametix.R;
import com.brametix.chaojisong.Backend;
import com.brametix.chaojisong.model.bean.AddressDataBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.JsonUtils;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SelectCityActivityTest {
    private UsedAddressActivity used;
    private SelectCityActivity select;
    private Intent request;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.idleUntil(() -> com.brametix.chaojisong.app.SampleApplicationLike.aMapLocation != null, 2000);
    }

    /** 常用地址 opens the picker (type 106); the map settles on the device location and names its nearest place. */
    private void openFromUsedAddress() throws Exception {
        used = Robolectric.buildActivity(UsedAddressActivity.class).setup().get();
        request = shadowOf(used).getNextStartedActivityForResult().intent;
        assertEquals(106, request.getIntExtra("type", 0));
        select = Robolectric.buildActivity(SelectCityActivity.class, request).setup().get();
        assertTrue(Backend.idleUntil(() -> "人民公园".equals(bubble()), 3000));
    }

    private String bubble() {
        MapView map = select.findViewById(R.id.mapview);
        for (int i = 0; i < map.getChildCount(); i++) {
            if (map.getChildAt(i) instanceof TextView) {
                return ((TextView) map.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    private String text(int id) {
        return ((TextView) select.findViewById(id)).getText().toString();
    }

    /** The picked address as UsedAddressActivity shows it after the picker returns. */
    private String shownByUsedAddress() {
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();
        shadowOf(used).receiveResult(request, Activity.RESULT_OK, result);
        return ((TextView) used.findViewById(R.id.plain_message)).getText().toString();
    }

    private void drag(View view, Point from, Point to) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from.x, from.y, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    from.x + (to.x - from.x) * i / 4f, from.y + (to.y - from.y) * i / 4f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, to.x, to.y, 0));
    }

    @Test
    public void dragShowsNearbyPlacesAndReturnsTheTappedOne() throws Exception {
        openFromUsedAddress();
        MapView map = select.findViewById(R.id.mapview);
        Point square = map.getMap().getProjection().toScreenLocation(new LatLng(31.23150, 121.47560));
        drag(map, square, new Point(map.getWidth() / 2, map.getHeight() / 3));
        assertTrue(Backend.idleUntil(() -> "人民广场".equals(bubble()), 3000));
        assertEquals("人民广场", text(R.id.tv_one_location_title));
        ListView list = select.findViewById(R.id.listviews);
        assertEquals(3, list.getAdapter().getCount());
        list.performItemClick(null, 1, 1);
        AddressDataBean picked = JsonUtils.fromJson(shadowOf(select).getResultIntent().getStringExtra("mailingAddressData"), AddressDataBean.class);
        assertEquals(59, shadowOf(select).getResultIntent().getIntExtra("type", 0));
        assertEquals("310101", picked.adcode);
        assertEquals("来福士广场", shownByUsedAddress());
    }
}
