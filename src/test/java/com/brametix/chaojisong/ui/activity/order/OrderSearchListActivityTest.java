/*
 * Robolectric tests for the order search screen. Each test starts from an empty orders table and
 * adds only the rows it needs, either built by order or copied from the backend's seed by
 * seedOrder. open builds the activity and waits for its filter menus and current page. Helpers
 * then act like a user: click by text, chip taps through real touch events, and IME search. shows
 * polls until the current fragment's orders match an exact list of order numbers. All times are
 * offsets from one NOW, so the date tabs classify rows predictably.
 */
package com.brametix.chaojisong.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brametix.R;
import com.brametix.chaojisong.Backend;
import com.brametix.chaojisong.Views;
import com.brametix.chaojisong.model.bean.OrderNewListBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BalancePayDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrderSearchListActivityTest {
    /**
     * Computed once for the class. Every created and appointment time is an offset from it, so
     * today, yesterday and hour-range tabs treat rows the same way in every test.
     */
    private static final LocalDateTime NOW = LocalDateTime.now();
    private OrderSearchListActivity activity;
    private JsonArray seed;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Keeps the seeded rows and then swaps in an empty array for the orders table, so a test
        // sees only the orders it adds while seedOrder can still copy from the seed.
        seed = Backend.server.table("orders");
        Backend.server.store.add("orders", new JsonArray());
    }

    /** A seed order, placed now. */
    private JsonObject seedOrder(int id) {
        // Looks the id up in the saved seed and restamps create_time to NOW so the row falls under
        // the today tab. It then adds that same object to the live table; tests later read its
        // fields to see what the backend wrote. A missing id fails the test.
        for (JsonElement row : seed) {
            if (row.getAsJsonObject().get("id").getAsInt() == id) {
                JsonObject order = row.getAsJsonObject();
                order.addProperty("create_time", NOW.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                Backend.server.table("orders").add(order);
                return order;
            }
        }
        throw new AssertionError("no seed order " + id);
    }

    /**
     * Extra fields come as key/value pairs, e.g. ("from_type", "4"), and are stored as JSON
     * strings. order_no and order_id share the number that shows compares. The row is returned so
     * callers can add non-string fields such as shop_price.
     */
    private static JsonObject order(String no, int type, LocalDateTime created, String... fields) {
        JsonObject row = new JsonObject();
        row.addProperty("uid", 1);
        row.addProperty("type_index", type);
        row.addProperty("order_no", no);
        row.addProperty("order_id", no);
        row.addProperty("from", "0");
        row.addProperty("create_time", created.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        // An odd number of field strings would throw ArrayIndexOutOfBoundsException on the last
        // key.
        for (int i = 0; i < fields.length; i += 2) {
            row.addProperty(fields[i], fields[i + 1]);
        }
        Backend.server.table("orders").add(row);
        return row;
    }

    private void open(int business) throws Exception {
        activity = Robolectric.buildActivity(OrderSearchListActivity.class,
                new Intent().putExtra("is_business_type", business)).setup().get();
        // Waits up to 5 s until the status row has loaded and the current page fragment has its
        // type_index argument, then lets the looper settle.
        assertTrue(Backend.idleUntil(() -> texts(activity.findViewById(R.id.rv_top_two_view)).contains("全部")
                && current() != null && current().getArguments().containsKey("type_index"), 5000));
        settle();
    }

    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Keeps the last attached fragment whose index argument matches the pager's current item, and
     * returns null before any is attached, which open waits out.
     */
    private OrderSearchListFragment current() {
        ViewPager pager = activity.findViewById(R.id.vp_top_view_pager);
        OrderSearchListFragment found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderSearchListFragment && fragment.isAdded() && fragment.getArguments() != null
                    && fragment.getArguments().getInt("index") == pager.getCurrentItem()) {
                found = (OrderSearchListFragment) fragment;
            }
        }
        return found;
    }

    /** Waits until the shown list holds exactly these orders, in this order. */
    private void shows(String... orderNos) throws Exception {
        // The poll's result is ignored, so the assertEquals below reports the last list seen
        // rather than only a timeout.
        List<String> expected = Arrays.asList(orderNos);
        List<String> shown = new ArrayList<>();
        Backend.idleUntil(() -> {
            shown.clear();
            for (OrderNewListBean bean : current().orders) {
                shown.add(bean.getOrder_no());
            }
            return shown.equals(expected);
        }, 5000);
        assertEquals(expected, shown);
    }

    /**
     * Null-safe and skips hidden subtrees. It is pre-order, so a parent TextView's text comes
     * before its children's.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Returns the first depth-first TextView whose full text equals text and that isShown, so
     * matches under a hidden parent are skipped; returns null when there is none.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the view showing the text (or the nearest clickable parent). */
    private void click(View root, String text) {
        // The text must be found, and some ancestor must have a click listener for the climb to
        // stop.
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Taps the chip of a filter row, scrolling the row until the chip shows. */
    private void chip(int rowId, String name) {
        RecyclerView row = activity.findViewById(rowId);
        // Scrolls one position at a time, because a chip far along the row is only laid out, and
        // so findable, once scrolled near.
        for (int position = 0; position < row.getAdapter().getItemCount(); position++) {
            row.scrollToPosition(position);
            settle();
            View chip = find(row, name);
            if (chip != null) {
                // The tap point is the chip's centre in row coordinates. For example, with the
                // chip at window x 250, the row at 10 and a width of 80, x = 240 + 40 = 280.
                int[] rowAt = new int[2];
                int[] at = new int[2];
                row.getLocationInWindow(rowAt);
                chip.getLocationInWindow(at);
                float x = at[0] - rowAt[0] + chip.getWidth() / 2f;
                float y = at[1] - rowAt[1] + chip.getHeight() / 2f;
                long time = SystemClock.uptimeMillis();
                // A DOWN and, 50 ms later, an UP at the same point form a tap. It goes through the
                // row's touch dispatch, so the row's own touch handling receives it.
                row.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
                row.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
                settle();
                return;
            }
        }
        throw new AssertionError("no chip " + name);
    }

    private void search(String text) {
        EditText edit = activity.findViewById(R.id.et_search_text);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * The most recent popup the app showed, such as the custom date range or the sort menu.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void menusLoadAndFieldChipsFollowTheSearchBox() throws Exception {
        open(1);
        assertEquals(Arrays.asList("今日", "昨日", "本周", "本月", "指定日期"), texts(activity.findViewById(R.id.mi_top_one_indicator)));
        assertTrue(texts(activity.findViewById(R.id.rv_top_two_view)).containsAll(Arrays.asList("全部", "新订单", "待抢单")));
        assertTrue(texts(activity.findViewById(R.id.rv_top_three_view)).containsAll(Arrays.asList("不限", "系统取消")));
        // The field chips row stays GONE until the box has text, then offers field choices, and
        // hides again when cleared.
        View fields = activity.findViewById(R.id.rv_top_one_view);
        assertEquals(View.GONE, fields.getVisibility());
        ((EditText) activity.findViewById(R.id.et_search_text)).setText("138");
        settle();
        assertTrue(texts(fields).containsAll(Arrays.asList("全部", "订单编号")));
        ((EditText) activity.findViewById(R.id.et_search_text)).setText("");
        assertEquals(View.GONE, fields.getVisibility());
    }

    @Test
    public void exportDeliverySwitchPicksTheShapeAndNormalModeShowsDeliveries() throws Exception {
        // With business type 1 the list starts on type 0 orders, and the 配送订单 switch shows type 1
        // instead. Business type 0 hides the switch and shows type 1 only.
        order("E1", 0, NOW);
        order("D1", 1, NOW);
        open(1);
        shows("E1");
        click(activity.findViewById(R.id.ll_order_list_btn), "配送订单");
        shows("D1");
        click(activity.findViewById(R.id.ll_order_list_btn), "平台订单");
        shows("E1");

        open(0);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_order_list_btn).getVisibility());
        shows("D1");
    }

    @Test
    public void dateTabsCustomRangeAndReservationTabsFilterByTheirTimes() throws Exception {
        // T is today, Y yesterday and R forty days back. A and B were created three days back, A
        // one minute later, with appointments 2 and 8 hours ahead.
        order("T", 1, NOW);
        order("Y", 1, NOW.minusDays(1));
        order("R", 1, NOW.minusDays(40));
        order("A", 1, NOW.minusDays(3).plusMinutes(1), "appoint_time", NOW.plusHours(2).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        order("B", 1, NOW.minusDays(3), "appoint_time", NOW.plusHours(8).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        open(0);
        View tabs = activity.findViewById(R.id.mi_top_one_indicator);
        shows("T");
        click(tabs, "昨日");
        shows("Y");
        click(tabs, "指定日期");
        View range = popup().getContentView();
        ((DatePicker) range.findViewById(R.id.dp_start_date)).updateDate(NOW.minusDays(45).getYear(), NOW.minusDays(45).getMonthValue() - 1, NOW.minusDays(45).getDayOfMonth());
        ((DatePicker) range.findViewById(R.id.dp_end_date)).updateDate(NOW.minusDays(35).getYear(), NOW.minusDays(35).getMonthValue() - 1, NOW.minusDays(35).getDayOfMonth());
        click(range, "确定");
        shows("R");
        // The tab label becomes the start and end ISO dates joined by 至.
        assertTrue(texts(tabs).contains(NOW.minusDays(45).toLocalDate() + "至" + NOW.minusDays(35).toLocalDate()));

        // The reservation chip swaps the date tabs for appointment ranges. A comes before B as the
        // newer order, and 3小时内 keeps A, 2 h ahead, while dropping B, 8 h ahead.
        chip(R.id.rv_top_two_view, "预约单");
        assertEquals(Arrays.asList("不限", "今天", "3小时内", "12小时内"), texts(tabs));
        shows("A", "B");
        click(tabs, "3小时内");
        shows("A");
        chip(R.id.rv_top_two_view, "全部");
        // Only the first four tabs are checked, because the last tab's label was changed to the
        // custom range above.
        assertEquals(Arrays.asList("今日", "昨日", "本周", "本月"), texts(tabs).subList(0, 4));
    }

    @Test
    public void sortPopupOrdersByTimeOrIncome() throws Exception {
        // Incomes by age are 5, 9.5 and 7, set as strings in a nested shop_price object.
        order("O1", 1, NOW.minusMinutes(3)).add("shop_price", income("5"));
        order("O2", 1, NOW.minusMinutes(2)).add("shop_price", income("9.5"));
        order("O3", 1, NOW.minusMinutes(1)).add("shop_price", income("7"));
        open(0);
        // Default order is newest first. Sorting by income descending gives 9.5, 7, 5, which is
        // O2, O3, O1.
        shows("O3", "O2", "O1");
        TextView sort = activity.findViewById(R.id.tv_top_filter_btn);
        sort.performClick();
        assertEquals(Arrays.asList("按下单时间倒序", "按下单时间正序", "按商家实收倒序", "按商家实收正序"), texts(popup().getContentView()));
        click(popup().getContentView(), "按下单时间正序");
        shows("O1", "O2", "O3");
        // The sort button takes the chosen option's label.
        assertEquals("按下单时间正序", sort.getText().toString());
        sort.performClick();
        click(popup().getContentView(), "按商家实收倒序");
        shows("O2", "O3", "O1");
    }

    private static JsonObject income(String income) {
        JsonObject price = new JsonObject();
        price.addProperty("income", income);
        return price;
    }

    @Test
    public void keywordChipsAndPlatformReloadTheMatchingOrders() throws Exception {
        // Only K1's mobile and K2's name contain 13900, so the keyword drops K3, and the phone
        // chip narrows to K1. K2 has refund_status 1 and K3 cancel_status 2, which the refund and
        // cancel chips pick out; K1 and K3 share from_type 4.
        order("K1", 0, NOW.minusMinutes(3), "receiver_mobile", "13900001111", "from_type", "4");
        order("K2", 0, NOW.minusMinutes(2), "receiver_name", "李13900", "from_type", "5", "refund_status", "1");
        order("K3", 0, NOW.minusMinutes(1), "from_type", "4", "cancel_status", "2");
        open(1);
        shows("K3", "K2", "K1");
        search("13900");
        shows("K2", "K1");
        chip(R.id.rv_top_one_view, "收件人电话");
        shows("K1");
        search("");
        shows("K3", "K2", "K1");
        chip(R.id.rv_top_two_view, "退款");
        shows("K2");
        chip(R.id.rv_top_two_view, "全部");
        chip(R.id.rv_top_three_view, "用户取消");
        shows("K3");
        chip(R.id.rv_top_three_view, "不限");
        shows("K3", "K2", "K1");
        GridView platforms = activity.findViewById(R.id.gv_platform_grid);
        Backend.idleUntil(() -> platforms.getChildCount() == 3, 5000);
        // A platform tap replaces the previous choice rather than adding to it. After the third
        // platform gives K3 and K1, the first gives nothing, and the third again gives K3 and K1.
        platforms.getChildAt(2).performClick();
        shows("K3", "K1");
        platforms.getChildAt(0).performClick();
        shows();
        platforms.getChildAt(2).performClick();
        shows("K3", "K1");
        click(activity.findViewById(R.id.rl_platform_all), "全部");
        shows("K3", "K2", "K1");
    }

    @Test
    public void emptyOrMissingMenusDoNotBreakTheScreen() throws Exception {
        // The search menu gets empty field and operate lists and no datetime entry, and the intent
        // carries no business type.
        JsonObject menu = Backend.server.store.getAsJsonObject("config").getAsJsonObject("order_search_menu");
        menu.add("field", new JsonArray());
        menu.add("operate", new JsonArray());
        menu.remove("datetime");
        activity = Robolectric.buildActivity(OrderSearchListActivity.class, new Intent()).setup().get();
        assertTrue(Backend.idleUntil(() -> texts(activity.findViewById(R.id.rv_top_two_view)).contains("预约单"), 5000));
        View tabs = activity.findViewById(R.id.mi_top_one_indicator);
        // With no datetime menu there are no date tabs. The reservation chip still supplies its
        // own four, and neither returning to all nor a keyword search adds any.
        assertEquals(Arrays.asList(), texts(tabs));
        chip(R.id.rv_top_two_view, "预约单");
        assertEquals(Arrays.asList("不限", "今天", "3小时内", "12小时内"), texts(tabs));
        chip(R.id.rv_top_two_view, "全部");
        assertEquals(Arrays.asList(), texts(tabs));
        search("13900");
        settle();
        assertEquals(Arrays.asList(), texts(tabs));
    }

    private View list() {
        return current().getView();
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void toast(String text) throws Exception {
        Backend.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        // Reset after checking, so the next call cannot match an older toast with the same text.
        ShadowToast.reset();
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp-xhdpi")
    public void cardActionsGoThroughTheSearchListsOwnCallbacks() throws Exception {
        JsonObject refund = seedOrder(105);
        JsonObject fresh = seedOrder(101);
        JsonObject reminded = seedOrder(104);
        JsonObject unpaid = seedOrder(10);
        // The live users row, whose balance is checked after the payment.
        JsonObject user = Backend.server.find("users", "id", "1");
        open(1);
        chip(R.id.rv_top_two_view, "退款");
        shows("DD20260105");
        // Picking a reason and agreeing sets the seed row's refund_status to 2.
        click(list(), "申请退单");
        Backend.idleUntil(() -> find(dialog(), "选择退款原因") != null, 5000);
        click(dialog().findViewById(R.id.gv_item_text_grid), "商品已售完");
        click(dialog(), "同意退单");
        toast("提交成功");
        assertEquals(2, refund.get("refund_status").getAsInt());

        chip(R.id.rv_top_two_view, "催单");
        shows("DD20260104");
        // The reminder quick reply stores reminder_type as the string "2".
        click(list(), "快捷回复");
        Backend.idleUntil(() -> find(dialog(), "催单快捷回复") != null, 5000);
        click(dialog().findViewById(R.id.gv_item_text_grid), "商家正在出餐");
        click(dialog(), "确认回复");
        toast("提交成功");
        assertEquals("2", reminded.get("reminder_type").getAsString());

        chip(R.id.rv_top_two_view, "全部");
        Backend.idleUntil(() -> find(list(), "提交订单") != null, 5000);
        // Submitting the platform order sets its all_order_status to 1 and leaves a row linked
        // through plat_order_id with type_index 1.
        click(list(), "提交订单");
        click(dialog(), "确认派单");
        toast("提交成功");
        assertEquals(1, fresh.get("all_order_status").getAsInt());
        assertEquals(1, Backend.server.find("orders", "plat_order_id", "PT00101").get("type_index").getAsInt());

        click(activity.findViewById(R.id.ll_order_list_btn), "配送订单");
        Backend.idleUntil(() -> find(list(), "继续支付") != null, 5000);
        click(list(), "继续支付");
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof BalancePayDialog, 5000);
        // Typing six digits into the balance dialog is enough to submit; no button is pressed
        // before the toast, after which logistics_status and the balance change.
        Views.firstEditText(dialog()).setText("123456");
        toast("提交成功");
        assertEquals(1, unpaid.get("logistics_status").getAsInt());
        assertEquals(249.63, user.get("balance").getAsDouble(), 0.001);
    }
}
