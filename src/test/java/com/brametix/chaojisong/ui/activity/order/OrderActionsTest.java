package com.brametix.chaojisong.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brametix.R;
import com.brametix.chaojisong.Backend;
import com.brametix.chaojisong.Views;
import com.brametix.chaojisong.ui.activity.OrderListActivity;
import com.brametix.chaojisong.widget.PayPwdEditText;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import unnamed.EventBus;
import unnamed.OrderActionDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class OrderActionsTest {
    private BackendServer server;
    private final int[] posted = new int[1];

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        EventBus.getDefault().register(new EventBus.OnEventListener() {
            @Override
            public <T> void update(int code, T data) {
                posted[0] = code;
            }
        });
    }

    private OrderNewListActivity open(Class<? extends OrderNewListActivity> type, int businessType, int tab) throws Exception {
        Intent intent = new Intent().putExtra("is_business_type", businessType);
        OrderNewListActivity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        ((ViewPager) activity.findViewById(R.id.vp_top_view_pager)).setCurrentItem(tab);
        Views.frames();
        return activity;
    }

    /** The shown card (list row) with a text containing the given one, once the list has loaded. */
    private View card(OrderNewListActivity activity, String text) throws Exception {
        View[] card = new View[1];
        assertTrue(text, Backend.idleUntil(() -> (card[0] = cardOf(activity.getWindow().getDecorView(), text)) != null, 5000));
        return card[0];
    }

    private static View cardOf(View view, String text) {
        if (view instanceof RecyclerView && view.isShown()) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (has(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = cardOf(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean has(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (has(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void click(View card, String label) {
        TextView button = Views.find(card, label);
        assertNotNull(label, button);
        button.performClick();
        Views.frames();
    }

    private JsonObject order(int id) {
        for (JsonElement row : server.table("orders")) {
            if (row.getAsJsonObject().get("id").getAsInt() == id) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private void submitted() throws Exception {
        assertTrue(Backend.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(192, posted[0]);
    }

    private static void pick(int item) {
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = list.getListView();
        items.performItemClick(items.getChildAt(item), item, item);
        Views.frames();
    }

    @Test
    public void dispatchSendsThePlatformOrderFromThePickedShopAndTime() throws Exception {
        OrderNewListActivity activity = open(OrderNewTwoListActivity.class, 1, 0);
        click(card(activity, "郑先生"), "提交订单");
        OrderActionDialog form = (OrderActionDialog) ShadowDialog.getLatestDialog();
        Views.find(form.getWindow().getDecorView(), "不修改时间").performClick();
        pick(1);
        Views.find(form.getWindow().getDecorView(), "选择门店").performClick();
        Backend.idleUntil(() -> false, 300);
        Views.find(form.getWindow().getDecorView(), "选择门店").performClick();
        pick(1);
        assertNotNull(Views.find(form.getWindow().getDecorView(), "测试商家分店"));
        Views.find(form.getWindow().getDecorView(), "确认派单").performClick();
        submitted();
        assertEquals(1, order(101).get("all_order_status").getAsInt());
        JsonObject delivery = order(maxId());
        assertEquals("PT00101", delivery.get("plat_order_id").getAsString());
        assertEquals(1, delivery.get("logistics_status").getAsInt());
        assertEquals("测试商家分店", delivery.get("shop_name").getAsString());
        assertTrue(delivery.get("appoint_time").getAsString().matches("\\d\\d:\\d\\d"));
    }

    private static void typeCode(String code) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = firstEditText(dialog.getWindow().getDecorView());
        input.setText(code);
        Views.frames();
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void payTakesTheCodeAndDebitsTheBalance() throws Exception {
        OrderNewListActivity activity = open(OrderListActivity.class, 0, 4);
        click(card(activity, "朱先生"), "继续支付");
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof unnamed.BalancePayDialog, 5000));
        typeCode("111111");
        assertTrue(Backend.idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(0, order(10).get("logistics_status").getAsInt());

        click(card(activity, "朱先生"), "继续支付");
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing(), 5000));
        typeCode("123456");
        submitted();
        assertEquals(1, order(10).get("logistics_status").getAsInt());
        assertEquals(249.63, server.find("users", "id", "1").get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void payWithNothingDueSkipsTheCode() throws Exception {
        order(10).addProperty("type_to", "0,,0");
        OrderNewListActivity activity = open(OrderNewListActivity.class, 0, 4);
        click(card(activity, "朱先生"), "继续支付");
        submitted();
        assertEquals(1, order(10).get("logistics_status").getAsInt());
    }

    private int maxId() {
        int id = 0;
        for (JsonElement row : server.table("orders")) {
            id = Math.max(id, row.getAsJsonObject().get("id").getAsInt());
        }
        return id;
    }
}
