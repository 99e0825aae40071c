/*
 * Robolectric tests for the action buttons on order list cards, run against the local Backend
 * server. Each test may first edit server tables, then opens a list activity on a chosen ViewPager
 * tab. It waits for a card holding some text, clicks a labelled button, and completes the dialog
 * that follows. Results are checked through the "提交成功" toast, the code the activity posts on the
 * EventBus, and the orders table. A listener registered in setUp keeps the last posted code in
 * posted[0]. click() clears that code and the toasts, so submitted() only sees the latest action's
 * outcome.
 */
package com.brametix.chaojisong.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import unnamed.MealReportDialog;
import unnamed.OrderActionDialog;
import unnamed.RefundReasonDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class OrderActionsTest {
    /**
     * The server is read and edited directly, and edits made before open() change what the lists
     * load.
     */
    private BackendServer server;
    /**
     * A one-element array so the anonymous listener can write it. Only the code is kept; the event
     * data is ignored.
     */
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

    /**
     * visible() attaches the window, which cardOf and has need because they only match shown
     * views. Views.frames() lets the tab switch lay out before a card is searched.
     */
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
        // Polls up to 5000 ms, storing the match in an array because the lambda cannot assign a
        // local. The assertion message is the searched text.
        assertTrue(text, Backend.idleUntil(() -> (card[0] = cardOf(activity.getWindow().getDecorView(), text)) != null, 5000));
        return card[0];
    }

    /**
     * Depth-first search returning the list row itself, not the matching text. A list that is not
     * shown is walked as a plain group, but nothing beneath it is shown, so hidden tabs yield no
     * card.
     */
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
        // The match is a substring test, and only shown text views count.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        // The instanceof test in the loop condition ends the walk at leaves.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (has(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private void click(View card, String label) {
        // Clearing the code and toasts first stops a previous action's result from satisfying
        // submitted().
        posted[0] = 0;
        ShadowToast.reset();
        TextView button = Views.find(card, label);
        assertNotNull(label, button);
        button.performClick();
        Views.frames();
    }

    /**
     * Linear scan by id. It returns null when no such order exists, so a chained get then throws.
     */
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
        // The toast alone is not enough: the activity must also have posted code 192.
        assertEquals(192, posted[0]);
    }

    private static void pick(int item) {
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = list.getListView();
        // The index is passed as both position and row id.
        items.performItemClick(items.getChildAt(item), item, item);
        Views.frames();
    }

    @Test
    public void dispatchSendsThePlatformOrderFromThePickedShopAndTime() throws Exception {
        OrderNewListActivity activity = open(OrderNewTwoListActivity.class, 1, 0);
        click(card(activity, "郑先生"), "提交订单");
        OrderActionDialog form = (OrderActionDialog) ShadowDialog.getLatestDialog();
        // The time row starts out labelled "不修改时间"; after a pick, its new text is kept to find the
        // new card later.
        TextView time = Views.find(form.getWindow().getDecorView(), "不修改时间");
        time.performClick();
        pick(1);
        String picked = time.getText().toString();
        View shopRow = Views.find(form.getWindow().getDecorView(), "选择门店");
        Dialog times = ShadowDialog.getLatestDialog();
        // The shop list loads asynchronously, so the shop row is clicked repeatedly until a dialog
        // other than the times dialog appears.
        assertTrue(Backend.idleUntil(() -> {
            shopRow.performClick();
            return ShadowDialog.getLatestDialog() != times;
        }, 5000));
        pick(1);
        assertNotNull(Views.find(form.getWindow().getDecorView(), "测试商家分店"));
        Views.find(form.getWindow().getDecorView(), "确认派单").performClick();
        submitted();
        assertEquals(1, order(101).get("all_order_status").getAsInt());
        // The delivery created by the dispatch is taken to be the orders row with the highest id.
        JsonObject delivery = order(maxId());
        assertEquals("PT00101", delivery.get("plat_order_id").getAsString());
        assertEquals(1, delivery.get("logistics_status").getAsInt());
        assertEquals("测试商家分店", delivery.get("shop_name").getAsString());
        // The appointment must be a full date-time with seconds set to 00.
        assertTrue(delivery.get("appoint_time").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:00"));
        ((ViewPager) activity.findViewById(R.id.vp_top_view_pager)).setCurrentItem(1);
        Views.frames();
        card(activity, picked); // 待抢单 draws the new order with the picked day and time
    }

    private static void typeCode(String code) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No button is pressed after typing; the pay dialog reacts to the entered code alone.
        EditText input = Views.firstEditText(dialog.getWindow().getDecorView());
        input.setText(code);
        Views.frames();
    }

    @Test
    public void payTakesTheCodeAndDebitsTheBalance() throws Exception {
        OrderNewListActivity activity = open(OrderListActivity.class, 0, 4);
        click(card(activity, "朱先生"), "继续支付");
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof unnamed.BalancePayDialog, 5000));
        typeCode("111111");
        // A wrong code only raises a toast and leaves logistics_status at 0.
        assertTrue(Backend.idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(0, order(10).get("logistics_status").getAsInt());

        click(card(activity, "朱先生"), "继续支付");
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing(), 5000));
        typeCode("123456");
        submitted();
        assertEquals(1, order(10).get("logistics_status").getAsInt());
        // The correct code marks the order paid and lowers the user's balance to 249.63.
        assertEquals(249.63, server.find("users", "id", "1").get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void payWithNothingDueSkipsTheCode() throws Exception {
        // Edited before the list opens so the card loads the changed type_to. The payment then
        // submits without showing a code dialog.
        order(10).addProperty("type_to", "0,,0");
        OrderNewListActivity activity = open(OrderNewListActivity.class, 0, 4);
        click(card(activity, "朱先生"), "继续支付");
        submitted();
        assertEquals(1, order(10).get("logistics_status").getAsInt());
    }

    /** Taps the reason in the dialog's grid, then one of its two buttons. */
    private static void answer(String reason, int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Views.find(dialog.findViewById(R.id.gv_item_text_grid), reason).performClick();
        // Reset after the reason tap, so submitted() waits for the button's own request.
        ShadowToast.reset();
        dialog.findViewById(button).performClick();
        Views.frames();
    }

    @Test
    public void refundIsRejectedWithTheReasonOrAgreed() throws Exception {
        OrderNewListActivity activity = open(OrderNewTwoListActivity.class, 1, 5);
        click(card(activity, "DD20260105"), "申请退单");
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RefundReasonDialog, 5000));
        answer("商品已售完", R.id.st_left_lab);
        submitted();
        assertEquals(0, order(105).get("refund_status").getAsInt());
        // The left button rejects the refund. refund_status stays 0 and the reason is stored as
        // "1".
        assertEquals("1", order(105).get("refund_reject_reason").getAsString());

        order(105).addProperty("refund_status", 1);
        // The old dialog is remembered so the later wait needs a newly opened one, not the reject
        // dialog still reported as latest.
        Dialog first = ShadowDialog.getLatestDialog();
        activity = open(OrderNewTwoListActivity.class, 1, 5);
        click(card(activity, "DD20260105"), "联系顾客");
        assertEquals("tel:13900002005", shadowOf(activity).getNextStartedActivity().getDataString());
        click(card(activity, "DD20260105"), "申请退单");
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog() instanceof RefundReasonDialog, 5000));
        answer("店铺太忙，无法接单", R.id.st_right_lab);
        submitted();
        // The right button agrees to the refund: refund_status becomes 2, the order status becomes
        // 5, and the card then shows "已取消".
        assertEquals(2, order(105).get("refund_status").getAsInt());
        assertEquals(5, order(105).get("all_order_status").getAsInt());
        OrderNewListActivity list = activity;
        assertTrue(Backend.idleUntil(() -> Views.find(cardOf(list.getWindow().getDecorView(), "DD20260105"), "已取消") != null, 5000));
    }

    /** Types a reply to the reminder of order 104 and confirms it. */
    private OrderNewListActivity sendTypedReply() throws Exception {
        OrderNewListActivity activity = open(OrderNewTwoListActivity.class, 1, 6);
        click(card(activity, "DD20260104"), "快捷回复");
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RefundReasonDialog, 5000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_remark_text)).setText("十分钟内送达");
        ShadowToast.reset();
        dialog.findViewById(R.id.st_right_lab).performClick();
        submitted();
        assertEquals("十分钟内送达", order(104).get("reminder_type").getAsString());
        return activity;
    }

    @Test
    public void typedReplyIsSentWhenEveryReplyIsShown() throws Exception {
        // Removing key "3" from reminder_replies before opening must not stop the typed reply from
        // being sent.
        server.store.getAsJsonObject("config").getAsJsonObject("reminder_replies").remove("3");
        sendTypedReply();
    }

    @Test
    public void typedReminderReplyIsSentAndTheCardShowsItReplied() throws Exception {
        OrderNewListActivity activity = sendTypedReply();
        assertTrue(Backend.idleUntil(() -> Views.find(cardOf(activity.getWindow().getDecorView(), "DD20260104"), "已催单") != null, 5000));
        // Once replied, the card shows "已催单" and its reply button is disabled.
        assertFalse(Views.find(card(activity, "DD20260104"), "快捷回复").isEnabled());
    }

    @Test
    public void mealReportIsSentAndTheCardShowsIt() throws Exception {
        order(101).addProperty("is_show_kc_button", "1");
        // The assessment time is set in epoch seconds, 600 s before now, and written before the
        // list loads.
        order(101).addProperty("poiMealAssessmentTime", String.valueOf(System.currentTimeMillis() / 1000 - 600));
        OrderNewListActivity activity = open(OrderNewTwoListActivity.class, 1, 0);
        ShadowToast.reset();
        ((View) Views.find(card(activity, "郑先生"), "上报卡餐").getParent()).performClick();
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MealReportDialog, 5000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) Views.find(dialog.getWindow().getDecorView(), "餐品缺货")).setChecked(true);
        Views.find(dialog.getWindow().getDecorView(), "确认").performClick();
        submitted();
        // Choosing "餐品缺货" stores kc_scene_type "2".
        assertEquals("2", order(101).get("kc_scene_type").getAsString());

        assertTrue(Backend.idleUntil(() -> Views.find(cardOf(activity.getWindow().getDecorView(), "郑先生"), "已卡餐上报") != null, 5000));
    }

    @Test
    public void otherCardActionsChangeTheOrder() throws Exception {
        OrderNewListActivity activity = open(OrderNewTwoListActivity.class, 1, 0);
        click(card(activity, "郑先生"), "出餐");
        submitted();
        assertEquals(1, order(101).get("preparation_meal_complete").getAsInt());
        click(card(activity, "郑先生"), "取消订单");
        submitted();
        assertEquals("1", order(101).get("cancel_status").getAsString());

        ((ViewPager) activity.findViewById(R.id.vp_top_view_pager)).setCurrentItem(1);
        Views.frames();
        View waiting = card(activity, "DD20260008");
        click(waiting, "追加小费");
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        Views.firstEditText(input.getWindow().getDecorView()).setText("3");
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        submitted();
        assertEquals("3.00", order(8).get("bonus").getAsString());
        // With the server stopped, the capacity request fails, and the card reports "提交失败" instead
        // of the success toast.
        server.stop();
        click(card(activity, "DD20260008"), "追加运力");
        assertTrue(Backend.idleUntil(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    private int maxId() {
        // Starts at 0, so an empty table yields 0.
        int id = 0;
        for (JsonElement row : server.table("orders")) {
            id = Math.max(id, row.getAsJsonObject().get("id").getAsInt());
        }
        return id;
    }
}
