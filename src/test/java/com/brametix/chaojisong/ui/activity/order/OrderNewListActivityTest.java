/*
 * Robolectric tests for the order list screen. Each test opens it against the in-process backend
 * started by Backend.start, then drives its tabs, sub-label and platform grids, search box, card
 * buttons and reload triggers. Every test calls open first, which routes the RxJava computation
 * scheduler to a shared TestScheduler, so periodic reloads fire only when a test advances that
 * clock; close undoes this and destroys the activity. Assertions read the screen through small
 * view walkers (titles, badges, cards, card). Most of them poll with until, because loads finish
 * asynchronously.
 */
package com.brametix.chaojisong.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brametix.R;
import com.brametix.chaojisong.Backend;
import com.brametix.chaojisong.model.bean.PlatformTypeIconBean;
import com.brametix.chaojisong.model.bean.Shop;
import com.brametix.chaojisong.ui.activity.MessageCenterActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import unnamed.ColorTitleView;
import unnamed.EventBus;
import unnamed.ReflectUtil;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class OrderNewListActivityTest {
    /**
     * Virtual clock for Rx work on the computation scheduler. Time moves only through
     * advanceTimeBy, so a test decides exactly when a 30-second reload tick happens.
     */
    private final TestScheduler clock = new TestScheduler();
    private ActivityController<OrderNewListActivity> controller;
    private OrderNewListActivity activity;
    private ViewPager pager;

    private void open(int business, String index) throws Exception {
        // Installed before the activity is built, so any computation-scheduler work the activity
        // starts during setup already uses the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Backend.start();
        // The same int goes into both extras, so a business-type screen also gets its right nav
        // button; index is passed as a String, and only when given.
        Intent intent = new Intent().putExtra("is_business_type", business).putExtra("is_show_nav_right_btn", business);
        if (index != null) intent.putExtra("index", index);
        // setup() runs create, start and resume, so the first load has already been requested when
        // open returns.
        controller = Robolectric.buildActivity(OrderNewListActivity.class, intent).setup();
        activity = controller.get();
        pager = activity.findViewById(R.id.vp_top_view_pager);
    }

    @After
    public void close() {
        // Restores the default schedulers, so later tests run on real schedulers unless they
        // install the clock again.
        RxJavaPlugins.reset();
        // Skips the destroy when the test never opened the screen or already destroyed the
        // activity itself, as timerAndBusEventsReload does.
        if (controller != null && !activity.isDestroyed()) controller.destroy();
    }

    /**
     * Polls up to 300 rounds. Each round advances the main looper by 50 ms of virtual time, checks
     * the condition, then sleeps 10 ms of real time so work on other threads can progress. That
     * gives about 15 s virtual and 3 s real before it returns false for the caller's assertTrue to
     * fail.
     */
    private static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(10);
        }
        return false;
    }

    /**
     * Depth-first walk that skips a view and its whole subtree when it is not VISIBLE. Matches are
     * cast to TextView, so type must be TextView or a subclass.
     */
    private static void collect(View view, List<String> into, Class<?> type) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(view)) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), into, type);
        }
    }

    private static List<String> texts(View view, Class<?> type) {
        List<String> texts = new ArrayList<>();
        collect(view, texts, type);
        return texts;
    }

    /**
     * Tab titles are the ColorTitleView texts inside the top indicator, in layout order.
     */
    private List<String> titles() {
        return texts(activity.findViewById(R.id.mi_top_indicator), ColorTitleView.class);
    }

    /**
     * Returns "" when fewer than index + 1 badges are shown, so a polled equals keeps waiting
     * instead of throwing.
     */
    private String badge(int index) {
        List<String> badges = badges();
        return badges.size() > index ? badges.get(index) : "";
    }

    /**
     * Badges are every other TextView text in the indicator, meaning any text not equal to a tab
     * title; a badge reading the same as a title would be dropped. titles() is recomputed for each
     * text.
     */
    private List<String> badges() {
        List<String> badges = new ArrayList<>();
        for (String text : texts(activity.findViewById(R.id.mi_top_indicator), TextView.class)) {
            if (!titles().contains(text)) badges.add(text);
        }
        return badges;
    }

    /**
     * Finds the page fragment whose "index" argument equals the pager's current item. Every
     * fragment in the manager must carry arguments, and no match fails the test.
     */
    private RecyclerView list() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt("index") == pager.getCurrentItem()) {
                return fragment.getView().findViewById(R.id.rv_order_list);
            }
        }
        throw new AssertionError("no page " + pager.getCurrentItem());
    }

    /**
     * Checks both the adapter count and the laid-out child count, so it also waits for layout; the
     * tall h2400dp qualifier lets every expected card be laid out at once.
     */
    private boolean cards(int count) {
        RecyclerView list = list();
        return list.getAdapter().getItemCount() == count && list.getChildCount() == count;
    }

    /**
     * Child position equals adapter position only while the list is scrolled to the top.
     */
    private List<String> card(int position) {
        return texts(list().getChildAt(position), TextView.class);
    }

    /**
     * Gson's JsonParser parses leniently, so rows here use unquoted keys and single-quoted
     * strings.
     */
    private void addOrder(String json) {
        Backend.server.table("orders").add(new JsonParser().parse(json));
    }

    /**
     * Clicks the first item whose text starts with prefix, because labels carry a trailing count
     * such as "未出餐2". The item view passed is null.
     */
    private void clickLabel(String prefix) {
        GridView grid = activity.findViewById(R.id.gv_item_type_grid);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((String) grid.getAdapter().getItem(i)).startsWith(prefix)) {
                grid.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(prefix);
    }

    @Test
    public void tabsBadgesAndTheRequestedTab() throws Exception {
        // Business type 1 with index "4" is expected to land on pager item 7, the last of eight
        // tabs.
        open(1, "4");
        assertEquals(7, pager.getCurrentItem());
        assertEquals(Arrays.asList("新订单", "待抢单", "取件中", "配送中", "取消", "退款", "催单", "完成"), titles());
        // One badge per tab, in tab order.
        assertTrue(until(() -> badges().equals(Arrays.asList("6", "1", "1", "1", "1", "1", "1", "5"))));
        assertTrue(until(() -> cards(5)));
        assertEquals(Arrays.asList("已完成", "全部列表"), texts(activity.findViewById(R.id.gv_item_type_grid), TextView.class));
        controller.destroy();

        // Reopens as business type 0. The first controller was destroyed just above, and close
        // destroys this one.
        open(0, null);
        assertEquals(Arrays.asList("待抢单", "取件中", "配送中", "取消", "未支付", "完成"), titles());
        assertTrue(until(() -> cards(1)));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_order_add_content).getVisibility());
    }

    @Test
    public void cardsShowTheConvertedOrders() throws Exception {
        open(1, null);
        assertTrue(until(() -> cards(3)));
        List<String> first = card(0);
        // The first card shows contact, remark, item count and shop name texts converted from the
        // seeded order.
        assertTrue(first.toString(), first.containsAll(Arrays.asList("郑先生 13900002001", "不要辣", "共3件商品", "测试商家总店")));
        assertTrue(card(2).toString(), card(2).contains("预约"));
        pager.setCurrentItem(1);
        assertTrue(until(() -> cards(1)));
        assertTrue(card(0).toString(), card(0).containsAll(Arrays.asList("待接单平台: ", "韩先生 13900003008")));

        // Adds ten orders for tab 1 with ids 200..209. The minute is id - 190, so they get
        // distinct minutes 10..19.
        for (int id = 200; id < 210; id++) {
            addOrder("{id:" + id + ",uid:1,type_index:1,logistics_status:1,from:'1',from_type:1,create_time:'2026-12-16 10:" + (id - 190) + ":00'}");
        }
        // Bus event 189 reloads the shown page; its first load is expected to hold ten items.
        EventBus.getInstance().post(189, null);
        assertTrue(until(() -> list().getAdapter().getItemCount() == 10));
        // Scrolling to the last of ten rows is expected to fetch one more, giving eleven, so the
        // list loads ten at a time and pages at the end.
        list().scrollToPosition(9);
        assertTrue(until(() -> list().getAdapter().getItemCount() == 11));
    }

    @Test
    public void subLabelsAndPlatformFilter() throws Exception {
        open(1, null);
        assertTrue(until(() -> cards(3)));
        assertTrue(until(() -> texts(activity.findViewById(R.id.gv_item_type_grid), TextView.class)
                .equals(Arrays.asList("新订单3", "未出餐2", "未支付1"))));
        // Each label narrows the page to the count it shows: 未出餐 to two cards, 未支付 to one, and 新订单
        // back to all three.
        clickLabel("未出餐");
        assertTrue(until(() -> cards(2)));
        clickLabel("未支付");
        assertTrue(until(() -> cards(1) && card(0).contains("朱先生 13900003010")));
        clickLabel("新订单");
        assertTrue(until(() -> cards(3)));

        GridView platforms = activity.findViewById(R.id.gv_platform_grid);
        assertTrue(until(() -> platforms.getAdapter().getCount() == 3));
        // Platform items are clicked through views built by the adapter's getView, not the grid's
        // own children, so this relies on listeners the adapter attaches.
        platforms.getAdapter().getView(1, null, platforms).performClick();
        assertTrue(until(() -> cards(1) && card(0).contains("冯女士 13900002002")));
        // Selecting platform 0 clears platform 1's selectItem flag, so the selection is single,
        // not cumulative.
        platforms.getAdapter().getView(0, null, platforms).performClick();
        assertFalse(((PlatformTypeIconBean) platforms.getAdapter().getItem(1)).selectItem);
        platforms.getAdapter().getView(1, null, platforms).performClick();
        assertTrue(until(() -> cards(1) && card(0).contains("冯女士 13900002002")));
        // The all-platforms control restores the unfiltered three cards.
        activity.findViewById(R.id.rl_platform_all).performClick();
        assertTrue(until(() -> cards(3)));
    }

    @Test
    public void searchTagsAndKeyword() throws Exception {
        open(1, null);
        assertTrue(until(() -> cards(3)));
        EditText search = activity.findViewById(R.id.et_search_text);
        View tags = activity.findViewById(R.id.xcf_layout);
        // Focusing the search box shows the field tags, and the same tags remain after switching
        // to page 1.
        search.requestFocus();
        assertEquals(Arrays.asList("流水号", "顾客手机号", "收件地址"), texts(tags, TextView.class));
        pager.setCurrentItem(1);
        assertTrue(until(() -> cards(1)));
        assertEquals(Arrays.asList("流水号", "顾客手机号", "收件地址"), texts(tags, TextView.class));
        pager.setCurrentItem(0);
        assertTrue(until(() -> cards(3)));

        // The keyword is applied only on the IME search action; here it matches one card's
        // address.
        search.setText("人民路");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(until(() -> cards(1) && card(0).contains("冯女士 13900002002")));
        // The text changes without a search action. Tapping the third tag is expected to give no
        // cards, and tapping it again returns all three.
        search.setText("1390000200");
        ((ViewGroup) tags).getChildAt(2).performClick();
        assertTrue(until(() -> cards(0)));
        ((ViewGroup) tags).getChildAt(2).performClick();
        assertTrue(until(() -> cards(3)));
        // Clears first, then sets a new text and searches. Clearing alone afterwards reloads all
        // three cards without any search action.
        search.setText("");
        search.setText("13900002003");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(until(() -> cards(1)));
        search.setText("");
        assertTrue(until(() -> cards(3)));
    }

    @Test
    public void aCardButtonReachesItsAction() throws Exception {
        open(1, null);
        assertTrue(until(() -> cards(3)));
        // The first card's remark-copy button puts its remark text on the clipboard.
        list().getChildAt(0).findViewById(com.dallanor.feige.R.id.iv_remark_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("不要辣", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void failedShopLoadsLeaveOneEmptyShop() throws Exception {
        open(1, null);
        // Stopped so the shop loads below fail.
        Backend.server.stop();
        // Read by reflection. The size checks below see later changes only while the activity
        // keeps filling this same list object.
        List<Shop> shops = (List<Shop>) ReflectUtil.getFieldValue(OrderNewListActivity.class, activity, "shopList");
        activity.getShopList();
        // One failed load leaves exactly one shop, and that shop is empty.
        assertTrue(until(() -> shops.size() == 1));
        activity.getShopList();
        // Waits up to 1000 ms for growth that is not expected; the result is ignored and the
        // asserts confirm a second failure added no second placeholder.
        Backend.idleUntil(() -> shops.size() > 1, 1000);
        assertEquals(1, shops.size());
        assertTrue(shops.get(0).isEmpty());
    }

    @Test
    public void titleButtonsAndPublish() throws Exception {
        open(1, null);
        // The right button opens the search list and passes the business type on.
        activity.findViewById(R.id.rightBtn).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderSearchListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("is_business_type", 0));
        activity.findViewById(R.id.iv_right_two).performClick();
        assertEquals(MessageCenterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The publish button finishes with RESULT_OK and back_type "back".
        activity.findViewById(R.id.tv_order_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("back", shadowOf(activity).getResultIntent().getStringExtra("back_type"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void timerAndBusEventsReload() throws Exception {
        open(1, null);
        // Baseline before the reload checks: three cards and a first badge of 6.
        assertTrue(until(() -> cards(3) && badge(0).equals("6")));
        addOrder("{id:107,uid:1,type_index:0,order_id:'PT107',order_no:'',all_order_status:0,status:0,form:'1',from_type:1,"
                + "preparation_meal_complete:1,create_time:'2026-12-16 12:00:00',receiver_name:'新顾客',receiver_mobile:'13900002007',receiver_address:'新路1号'}");
        // Advancing the virtual clock 30 seconds fires the periodic reload, which picks up order
        // 107 in both the list and the first badge.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        assertTrue(until(() -> cards(4) && badge(0).equals("7")));

        // While paused, the same tick must not reload. Order 108 stays out, and the list keeps
        // four cards even after 2 s of looper time.
        controller.pause();
        addOrder("{id:108,uid:1,type_index:0,order_no:'',all_order_status:0,status:0,form:'1',from_type:1,preparation_meal_complete:1,create_time:'2026-12-16 12:01:00'}");
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(cards(4));
        controller.resume();

        // Event 192 refreshes only the badge, which becomes 8 by counting 107 and 108, while the
        // cards stay at four; event 189 then reloads the list to five.
        EventBus.getInstance().post(192, null);
        assertTrue(until(() -> badge(0).equals("8")));
        assertTrue(cards(4));
        EventBus.getInstance().post(189, null);
        assertTrue(until(() -> cards(5)));

        // After event 192 the handler holds message 1, and destroying the activity must remove it.
        Handler handler = (Handler) ReflectUtil.getFieldValue(OrderNewListActivity.class, activity, "messageHandler");
        EventBus.getInstance().post(192, null);
        assertTrue(until(() -> handler.hasMessages(1)));
        controller.pause().stop().destroy();
        assertFalse(handler.hasMessages(1));
    }
}
