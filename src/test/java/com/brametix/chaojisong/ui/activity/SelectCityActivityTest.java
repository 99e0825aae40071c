/*
 * Drives SelectCityActivity, the address picker, and checks what it shows and the result intent it
 * sets. The tests cover map drags, keyword search, the city list with its letter side bar, the
 * panel and provider buttons, and the history list. Most tests reach the picker as a user does:
 * openFromUsedAddress taps a UserActivity menu cell, builds UsedAddressActivity, then builds the
 * picker from the intent that screen started for a result. That lets shownByUsedAddress feed the
 * answer back. The history tests instead start the picker directly with type 13 and a city. setUp
 * and tearDown set and then reset the RxJava IO scheduler hook around every test.
 */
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
import android.os.Looper;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.help.Tip;
import com.dralevio.pullupscrolllayout.PullUpScrollLayout;
import com.brametix.R;
import com.brametix.chaojisong.Backend;
import com.brametix.chaojisong.Views;
import com.brametix.chaojisong.app.SampleApplicationLike;
import com.brametix.chaojisong.widget.SideBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brametix.chaojisong.model.bean.AddressDataBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import unnamed.JsonUtils;
import unnamed.RefreshState;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SelectCityActivityTest {
    /**
     * The screen that opens the picker for a result and then shows the picked address.
     */
    private UsedAddressActivity used;
    private SelectCityActivity select;
    /**
     * The intent UsedAddressActivity started for a result. receiveResult needs this same intent to
     * route the picker's answer back to it.
     */
    private Intent request;

    @Before
    public void setUp() throws Exception {
        // A search asks twice (updateMapTip ends in a request, and another follows): the requests
        // run in turn, so no answer of a step lands after the next step has begun.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The backend must be running before any activity is built, since the screens ask it for
        // data during setup.
        Backend.start();
        // Waits up to 2000 ms for the static device location. The result is not asserted, so a
        // test may start without one.
        Backend.idleUntil(() -> SampleApplicationLike.aMapLocation != null, 2000);
    }

    @After
    public void tearDown() {
        // Undoes the trampoline hook, so later tests get the normal IO scheduler back.
        RxJavaPlugins.reset();
    }

    /** UserActivity → 常用地址 opens the picker (type 106); the map settles on the device location and names its nearest place. */
    private void openFromUsedAddress() throws Exception {
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        RecyclerView grid = user.findViewById(R.id.expressMenu);
        // Position 3 is the fourth express-menu cell; BeanRulesTest pins that list's order. The
        // cell exists only after the grid is laid out and filled, hence the wait of up to 5 s.
        assertTrue(Backend.idleUntil(() -> grid.getLayoutManager().findViewByPosition(3) != null, 5000));
        View cell = grid.getLayoutManager().findViewByPosition(3);
        long t = SystemClock.uptimeMillis();
        // getX and getY are relative to the grid, so the tap lands 5 px inside the cell's top-left
        // corner, in the grid's own coordinates.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cell.getX() + 5, cell.getY() + 5, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, cell.getX() + 5, cell.getY() + 5, 0));
        // Runs the click handler posted to the main thread, which is what starts
        // UsedAddressActivity.
        shadowOf(Looper.getMainLooper()).idle();
        used = Robolectric.buildActivity(UsedAddressActivity.class, shadowOf(user).getNextStartedActivity()).setup().get();
        // UsedAddressActivity starts the picker for a result during its own setup; the test reads
        // that intent rather than tapping anything there.
        request = shadowOf(used).getNextStartedActivityForResult().intent;
        assertEquals(106, request.getIntExtra("type", 0));
        select = Robolectric.buildActivity(SelectCityActivity.class, request).setup().get();
        // The first place answer (no search words) hides the city list; it must land before the list is used.
        assertTrue(Backend.idleUntil(() -> "人民公园".equals(bubble())
                && select.findViewById(R.id.listview).getVisibility() == View.GONE, 3000));
    }

    /**
     * Reads the label the map shows as its first TextView child. Returns null while the map has
     * none.
     */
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
        // The picker must have set RESULT_OK before its result intent is handed on.
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();
        // Delivers the picker's result to UsedAddressActivity as if it had returned, then reads
        // the text that screen shows for it.
        shadowOf(used).receiveResult(request, Activity.RESULT_OK, result);
        return ((TextView) used.findViewById(R.id.plain_message)).getText().toString();
    }

    /**
     * Sends down, four evenly spaced moves and up, 10 ms apart. For example, from (100,200) to
     * (180,120) the first move is at (120,180) and the fourth at (180,120), and up follows at
     * t+50.
     */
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
        // Finds where that coordinate sits on screen, then drags it to the middle of the map, one
        // third down from the top.
        Point square = map.getMap().getProjection().toScreenLocation(new LatLng(31.23150, 121.47560));
        drag(map, square, new Point(map.getWidth() / 2, map.getHeight() / 3));
        // The bubble changes only once the place query for the new map centre has answered.
        assertTrue(Backend.idleUntil(() -> "人民广场".equals(bubble()), 3000));
        assertEquals("人民广场", text(R.id.tv_one_location_title));
        ListView list = select.findViewById(R.id.listviews);
        // The drag yields three nearby places. Tapping index 1 returns type 59 with that place's
        // adcode, and UsedAddressActivity shows its name.
        assertEquals(3, list.getAdapter().getCount());
        list.performItemClick(null, 1, 1);
        AddressDataBean picked = JsonUtils.fromJson(shadowOf(select).getResultIntent().getStringExtra("mailingAddressData"), AddressDataBean.class);
        assertEquals(59, shadowOf(select).getResultIntent().getIntExtra("type", 0));
        assertEquals("310101", picked.adcode);
        assertEquals("来福士广场", shownByUsedAddress());
    }

    private void search(String words) throws Exception {
        SearchView searchView = select.findViewById(R.id.searchview);
        // Submitting with true runs the same path as the keyboard's search key.
        searchView.setQuery(words, true);
        ListView tips = select.findViewById(R.id.listview);
        // Both the tips list and the second card must be filled before a search counts as done.
        assertTrue(Backend.idleUntil(() -> tips.getAdapter() != null && tips.getAdapter().getCount() > 0
                && select.findViewById(R.id.ll_two_current_location_content).getVisibility() == View.VISIBLE, 3000));
    }

    @Test
    public void keywordSearchFillsSecondCardAndTipsAndEmptySubmitResets() throws Exception {
        openFromUsedAddress();
        search("博物馆");
        PullUpScrollLayout panel = select.findViewById(R.id.scroll_down_layout);
        // A keyword search closes the bottom panel.
        assertEquals(PullUpScrollLayout.Status.CLOSED, panel.getCurrentStatus());
        ListView tips = select.findViewById(R.id.listview);
        assertEquals(1, tips.getAdapter().getCount());
        assertEquals("上海博物馆东馆", ((Tip) tips.getAdapter().getItem(0)).getName());
        MapView map = select.findViewById(R.id.mapview);
        // The camera moves to the search result, not the device location.
        assertEquals(121.5435, map.getMap().getCameraPosition().target.longitude, 1e-6);

        // A blank query is submitted straight to the activity, bypassing SearchView. The idle lets
        // the reset it posts finish before the checks.
        select.onQueryTextSubmit(" ");
        shadowOf(Looper.getMainLooper()).idle();
        // The reset empties the tips, reopens the panel, restores the drag-mode hint and moves the
        // camera back to longitude 121.4737.
        assertEquals(0, tips.getAdapter().getCount());
        assertEquals(PullUpScrollLayout.Status.OPENED, panel.getCurrentStatus());
        assertEquals("当前地址由高德地图提供，当前为地图拖动选址", text(R.id.tv_location_tips_text));
        assertEquals(121.4737, map.getMap().getCameraPosition().target.longitude, 1e-6);

        // After a second search, tapping the first tip returns its adcode. dataType echoes the 106
        // the picker was opened with.
        search("博物馆");
        tips.performItemClick(null, 0, 0);
        AddressDataBean picked = JsonUtils.fromJson(shadowOf(select).getResultIntent().getStringExtra("mailingAddressData"), AddressDataBean.class);
        assertEquals("310115", picked.adcode);
        assertEquals(106, shadowOf(select).getResultIntent().getIntExtra("dataType", 0));
        assertEquals("上海博物馆东馆", shownByUsedAddress());
    }

    @Test
    public void bestMatchCardShowsWithTheTipsAndReturnsItsPlace() throws Exception {
        openFromUsedAddress();
        search("博物馆");
        View card = select.findViewById(R.id.ll_two_current_location_content);
        // isShown also requires every ancestor to be visible, not just the card itself.
        assertTrue(card.isShown());
        assertEquals("上海博物馆", text(R.id.tv_two_location_title));
        card.performClick();
        assertEquals("上海博物馆", shownByUsedAddress());
    }

    /**
     * Sends a single event at the view's horizontal middle, so a test can hold a finger down, move
     * it and lift it in separate steps.
     */
    private void touch(View view, int action, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, view.getWidth() / 2f, y, 0));
    }

    @Test
    public void cityListJumpsByLetterAndPickedCityMovesTheMapToWhereNoPlaceIs() throws Exception {
        openFromUsedAddress();
        // Tapping the city label switches to the city list and its side bar.
        select.findViewById(R.id.tv_city).performClick();
        ListView cities = select.findViewById(R.id.listview);
        SideBar sideBar = select.findViewById(R.id.sidebar);
        Views.frames();
        assertEquals(View.VISIBLE, select.findViewById(R.id.rlyt_tip).getVisibility());
        assertEquals(View.VISIBLE, sideBar.getVisibility());
        // The list's first row is a header naming the current city.
        assertEquals("当前城市：上海市", ((TextView) cities.getChildAt(0).findViewById(R.id.tv_header)).getText().toString());
        // The side bar is split into 27 equal slots. 6.5 slot heights is the middle of the seventh
        // slot, index 6, which the hint shows as "G" and which scrolls the list to position 5.
        float letter = sideBar.getHeight() / 27f;
        touch(sideBar, MotionEvent.ACTION_DOWN, letter * 6.5f);
        Views.frames();
        assertEquals("G", text(R.id.tv_hint));
        assertEquals(5, cities.getFirstVisiblePosition());
        // Moving to the middle of the first slot leaves the list at position 5.
        touch(sideBar, MotionEvent.ACTION_MOVE, letter * 0.5f);
        Views.frames();
        assertEquals(5, cities.getFirstVisiblePosition());
        touch(sideBar, MotionEvent.ACTION_UP, letter * 0.5f);
        // Lifting the finger hides the hint with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, select.findViewById(R.id.tv_hint).getVisibility());

        // Picking row 7 moves the map to that city: latitude 30.2741 at zoom 17. The city label
        // changes and the tip overlay is hidden.
        cities.performItemClick(null, 7, 7);
        MapView map = select.findViewById(R.id.mapview);
        assertTrue(Backend.idleUntil(() -> "门店在这里".equals(bubble()), 3000));
        assertEquals(30.2741, map.getMap().getCameraPosition().target.latitude, 1e-6);
        assertEquals("杭州市", text(R.id.tv_city));
        assertEquals(17f, map.getMap().getCameraPosition().zoom, 0);
        assertEquals(View.GONE, select.findViewById(R.id.rlyt_tip).getVisibility());
    }

    @Test
    public void panelToggleProviderSwitchAndLocateMe() throws Exception {
        openFromUsedAddress();
        PullUpScrollLayout panel = select.findViewById(R.id.scroll_down_layout);
        // The first click closes the panel, makes its background fully opaque (alpha 255) and sets
        // the button to "收起". The second click sets "展开" and alpha 0.
        select.findViewById(R.id.iv_upordwon).performClick();
        assertEquals(PullUpScrollLayout.Status.CLOSED, panel.getCurrentStatus());
        assertEquals("收起", text(R.id.iv_upordwon));
        assertEquals(255, panel.getBackground().getAlpha());
        select.findViewById(R.id.iv_upordwon).performClick();
        assertEquals("展开", text(R.id.iv_upordwon));
        assertEquals(0, panel.getBackground().getAlpha());

        search("博物馆");
        // After a search, the provider button offers a switch. Clicking it changes the hint and
        // button texts at once, while the new results arrive later.
        assertEquals("切换腾讯检索", text(R.id.tv_location_tips_btn));
        select.findViewById(R.id.tv_location_tips_btn).performClick();
        assertEquals("当前搜索地址由腾讯地图提供,若未搜到您的地址可", text(R.id.tv_location_tips_text));
        assertEquals("切换高德检索", text(R.id.tv_location_tips_btn));
        ListView tips = select.findViewById(R.id.listview);
        // Waits for the second card to show the other provider's best match before counting its
        // two tips.
        assertTrue(Backend.idleUntil(() -> "博物馆咖啡".equals(text(R.id.tv_two_location_title)), 3000));
        assertEquals(2, tips.getAdapter().getCount());

        MapView map = select.findViewById(R.id.mapview);
        // Locate-me reopens the panel, recentres on longitude 121.4737 and shows the llyt view.
        select.findViewById(R.id.iv_location).performClick();
        assertEquals(PullUpScrollLayout.Status.OPENED, panel.getCurrentStatus());
        assertEquals(121.4737, map.getMap().getCameraPosition().target.longitude, 1e-6);
        assertEquals(View.VISIBLE, select.findViewById(R.id.llyt).getVisibility());
        // With the static location cleared, the same button only shows a toast.
        SampleApplicationLike.aMapLocation = null;
        select.findViewById(R.id.iv_location).performClick();
        assertTrue(Backend.idleUntil(() -> "暂未获取到位置信息".equals(ShadowToast.getTextOfLatestToast()), 1000));
    }

    @Test
    public void historyAddressesRefreshLoadMoreAndReturn() throws Exception {
        // Started directly with type 13 and no UsedAddressActivity, so the result is read from the
        // picker itself.
        Intent intent = new Intent().putExtra("type", 13).putExtra("city", "上海市");
        select = Robolectric.buildActivity(SelectCityActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), SelectCityActivity.class)).setup().get();
        // With type 13, the bubble text differs from the one the 106 picker shows.
        assertTrue(Backend.idleUntil(() -> "从人民公园附近出发".equals(bubble()), 3000));
        // The history list is awaited only after the search field takes focus.
        select.findViewById(R.id.search_src_text).requestFocus();
        ListView list = select.findViewById(R.id.listviews);
        assertTrue(Backend.idleUntil(() -> list.getAdapter().getCount() == 5, 3000));
        SmartRefreshLayout refresh = select.findViewById(R.id.refreshLayout);
        // Starts 10 px above the refresh layout's bottom and drags 600 px up to load the next
        // page. The first load shows 5 rows and the second 7.
        Point bottom = new Point(refresh.getWidth() / 2, refresh.getHeight() - 10);
        drag(refresh, bottom, new Point(bottom.x, bottom.y - 600));
        assertTrue(Backend.idleUntil(() -> list.getAdapter().getCount() == 7, 3000));
        // A third page does not exist, so the next drag only shows the last-page toast.
        drag(refresh, bottom, new Point(bottom.x, bottom.y - 600));
        assertTrue(Backend.idleUntil(() -> "已经是最后一页了".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // Row 6 is the last row, from the second page. The result has type 58 and echoes the
        // request's 13 as dataType.
        list.performItemClick(null, 6, 6);
        Intent result = shadowOf(select).getResultIntent();
        assertEquals(58, result.getIntExtra("type", 0));
        assertEquals(13, result.getIntExtra("dataType", 0));
        assertEquals("浙江中路18号", JsonUtils.fromJson(result.getStringExtra("mailingAddressData"), AddressDataBean.class).address);
    }

    @Test
    public void aNearbyPlaceIsPickedWhenTheHistoryLoadFails() throws Exception {
        // Makes the history endpoint fail with status 500, so only the nearby places can fill the
        // list.
        Backend.server.route("/api/getAddressList", call -> {
            throw new BackendServer.ApiError(500, "服务繁忙");
        });
        Intent intent = new Intent().putExtra("type", 13).putExtra("city", "上海市");
        select = Robolectric.buildActivity(SelectCityActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), SelectCityActivity.class)).setup().get();
        assertTrue(Backend.idleUntil(() -> "从人民公园附近出发".equals(bubble()), 3000));
        select.findViewById(R.id.search_src_text).requestFocus();
        SmartRefreshLayout refresh = select.findViewById(R.id.refreshLayout);
        // Waits for the refresh layout to settle after the failed load before tapping.
        assertTrue(Backend.idleUntil(() -> refresh.getState() == RefreshState.None, 3000));
        ((ListView) select.findViewById(R.id.listviews)).performItemClick(null, 0, 0);
        // The first row is then a nearby place, so the result type is 59 as in the drag test.
        assertEquals(59, shadowOf(select).getResultIntent().getIntExtra("type", 0));
    }
}
