/*
 * Robolectric tests that drive the account-binding screen against the local Backend server and
 * check its views, the intents it starts, its toasts and the server's stored records. Each test
 * starts the server, builds the activity, and waits until the platform list holds eight rows. It
 * then taps rows or dialogs. Replies arrive asynchronously, so results are polled with
 * Backend.idleUntil for up to 5000 ms. Server records are read live through store(), so assertions
 * see whatever the activity's requests changed.
 */
package com.brametix.chaojisong.ui.activity.errandplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametix.R;
import com.brametix.chaojisong.Backend;
import com.brametix.chaojisong.ui.activity.PriceDescriptionActivity;
import com.brametix.chaojisong.ui.activity.X5WebActivity;
import com.brametix.chaojisong.ui.activity.shop.AddThirdShopActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.EventBus;

/**
 * The tall 1800dp screen lets all eight rows be laid out at once; row() only scans children the
 * list has attached, so a shorter screen could leave rows unfound.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public class AccountBindActiivtyTest {
    /**
     * Kept so close() can destroy the activity and a test can pause and resume it.
     */
    private ActivityController<AccountBindActiivty> controller;
    private AccountBindActiivty activity;
    private RecyclerView list;
    /**
     * A field rather than a local because the polling lambdas below assign the intent they find,
     * which a local variable would not allow.
     */
    private Intent activityStarted;

    @Before
    public void open() throws Exception {
        // The server must be running before setup(), because the activity's first list load goes
        // to it.
        Backend.start();
        controller = Robolectric.buildActivity(AccountBindActiivty.class).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.recyclerView);
        // If the eight rows never appear within 5000 ms, setup fails and no test body runs.
        assertTrue(Backend.idleUntil(() -> list.getChildCount() == 8, 5000));
    }

    @After
    public void close() {
        // Destroying here means each test starts from the fresh activity built in open().
        controller.destroy();
    }

    /**
     * Looks up the platforms record whose union_bind_type matches, passing the number as a string.
     * The returned object is the server's own record, so addProperty on it changes what the next
     * list load returns.
     */
    private JsonObject store(int unionBindType) {
        return Backend.server.find("platforms", "union_bind_type", String.valueOf(unionBindType));
    }

    /**
     * Scans only attached rows and compares the platform label exactly. When no row matches it
     * throws an AssertionError carrying the name, so the failure shows which label was missing.
     */
    private View row(String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(text(row, R.id.platformLabel))) {
                return row;
            }
        }
        throw new AssertionError(name);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int icon(View parent, int id) {
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** A finger tap on the list at the view's centre (the list's touch listeners decide). */
    private void tap(String name, int id) {
        // The touch goes to the list, so coordinates are taken relative to the list. For example,
        // with the list at (0,100), the target at (40,300) and the target sized 80x40, this gives
        // x=80 and y=220.
        View target = row(name).findViewById(id);
        int[] listAt = new int[2];
        int[] at = new int[2];
        list.getLocationInWindow(listAt);
        target.getLocationInWindow(at);
        float x = at[0] - listAt[0] + target.getWidth() / 2f;
        float y = at[1] - listAt[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // DOWN and UP share the down time, and UP is stamped 50 ms later, so the pair reads as one
        // short tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs click handlers and any dialog they post before the caller
        // looks for them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the input (if any) into the latest dialog's input view and clicks its button. */
    private Dialog dialog(int clickId, int inputId, String input) {
        // Assumes the action just taken opened a dialog. With the one-argument overload, inputId
        // is 0 and input is null, so only the click happens.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (input != null) {
            ((EditText) dialog.findViewById(inputId)).setText(input);
        }
        dialog.findViewById(clickId).performClick();
        return dialog;
    }

    private Dialog dialog(int clickId) {
        return dialog(clickId, 0, null);
    }

    private Intent started() {
        // Each call consumes the queued intent, and returns null when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private boolean until(BooleanSupplier condition) throws InterruptedException {
        return Backend.idleUntil(condition, 5000);
    }

    @Test
    public void listShowsEachPlatformWithItsAccount() {
        View shansong = row("闪送商家版");
        assertEquals(View.VISIBLE, shansong.findViewById(R.id.bindContainer).getVisibility());
        assertEquals("账号: 13800000001", text(shansong, R.id.phoneLabel));
        assertEquals("账户余额：25.50", text(shansong, R.id.balanceLabel));
        assertEquals("已默认", text(shansong, R.id.stateLabel));
        assertEquals(R.drawable.on_icon, icon(shansong, R.id.stateImageView));
        assertTrue(shansong.findViewById(R.id.st_account_refund).isShown());
        assertEquals("账户余额：0.00元", text(row("UU跑腿"), R.id.balanceLabel));
        // the SF row keeps its ID label and hides the balance; a row without account name hides the label
        assertEquals("顺丰ID：SF20260001", text(row("顺丰同城急送"), R.id.phoneLabel));
        assertEquals(View.INVISIBLE, row("顺丰同城急送").findViewById(R.id.balanceLabel).getVisibility());
        assertEquals(View.GONE, row("美团跑腿").findViewById(R.id.phoneLabel).getVisibility());
        assertEquals(View.GONE, row("达达").findViewById(R.id.bindContainer).getVisibility());
        assertEquals("去绑定", text(row("达达"), R.id.stv_bind_btn));
        assertEquals("去管理", text(row("跑腿平台"), R.id.stv_bind_btn));
        // The header switch shares the stateImageView id with the rows, and searching the whole
        // decor view finds the header's switch, which starts off.
        assertEquals(R.drawable.off_icon, icon(activity.getWindow().getDecorView(), R.id.stateImageView));
    }

    @Test
    public void headerSwitchFlipsUnionStatus() throws Exception {
        ImageView header = activity.findViewById(R.id.stateImageView);
        header.performClick();
        assertTrue(until(() -> "1".equals(String.valueOf(Backend.server.find("users", "id", "1").get("user_union_status")))));
        assertTrue(until(() -> shadowOf(header.getDrawable()).getCreatedFromResId() == R.drawable.on_icon));
        // The latest dialog here is the loading dialog opened for the request, and it must be
        // closed after the reply.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // with the stand-in gone the request fails: the loading dialog closes, the switch stays
        Backend.server.stop();
        header.performClick();
        assertTrue(until(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(R.drawable.on_icon, shadowOf(header.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void defaultSwitchMovesTheDefault() throws Exception {
        tap("UU跑腿", R.id.stateImageView);
        assertEquals("默认开关开启后，在商家下单时，订单默认以该账号平台为首选配送平台", text(dialog(R.id.confirm_ok).getWindow().getDecorView(), R.id.confirm_message));
        assertTrue(until(() -> "已默认".equals(text(row("UU跑腿"), R.id.stateLabel))));
        assertEquals("默认", text(row("闪送商家版"), R.id.stateLabel));
        assertEquals(1, store(8).get("status").getAsInt());
        assertEquals(0, store(5).get("status").getAsInt());
    }

    @Test
    public void rowTapFollowsTheBindBranches() throws Exception {
        tap("达达", R.id.noBindContainer);
        Dialog choose = ShadowDialog.getLatestDialog();
        assertEquals("绑定达达", text(choose.getWindow().getDecorView(), R.id.choose_title));
        ((ViewGroup) choose.findViewById(R.id.choose_list)).getChildAt(1).performClick();
        dialog(R.id.choose_confirm);
        // The intent is started synchronously, without waiting on the server, unlike the bind-page
        // intents polled below.
        Intent intent = started();
        assertEquals(AddThirdShopActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("data").contains("\"union_name\":\"达达\""));

        tap("达达", R.id.noBindContainer);
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.choose_list)).getChildAt(0).performClick();
        dialog(R.id.choose_confirm);
        // The bind URL is opened only after a server reply, hence the poll. The URL carries type=3
        // and uid=1.
        assertTrue(until(() -> (activityStarted = started()) != null));
        assertEquals(Backend.server.url() + "h5/bind?type=3&uid=1", activityStarted.getStringExtra("url"));

        tap("蜂鸟即配", R.id.noBindContainer);
        assertTrue(until(() -> (activityStarted = started()) != null));
        assertEquals(Backend.server.url() + "h5/bind?type=6&uid=1", activityStarted.getStringExtra("url"));

        tap("跑腿平台", R.id.noBindContainer);
        assertEquals(ErrandPlatformActivity.class.getName(), started().getComponent().getClassName());
        tap("聚合配送", R.id.noBindContainer);
        assertTrue(started().getStringExtra("url").startsWith("https://api.delivery.example/general_h5/?uid=1&version=android"));
        tap("闪送商家版", R.id.platformLabel1);
        // Tapping the name of a bound row must start nothing.
        assertNull(started());
    }

    @Test
    public void unbindChecksAndUnbinds() throws Exception {
        // For the type-8 store a phone number must be typed to unbind; a wrong number only raises
        // a toast.
        tap("UU跑腿", R.id.unbindBtn);
        dialog(R.id.confirm_ok, R.id.confirm_input, "13900000009");
        // The toast is posted to the main looper, so it must be idled before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("UU配送手机号不正确", ShadowToast.getTextOfLatestToast());
        tap("UU跑腿", R.id.unbindBtn);
        dialog(R.id.confirm_ok, R.id.confirm_input, "13900000008");
        // After unbinding, the row swaps its bound section for the unbound one and its button
        // returns to the bind label. The server records bind_status 2.
        assertTrue(until(() -> "去绑定".equals(text(row("UU跑腿"), R.id.stv_bind_btn)) && row("UU跑腿").findViewById(R.id.noBindContainer).isShown()));
        assertEquals(2, store(8).get("bind_status").getAsInt());

        tap("闪送商家版", R.id.unbindBtn);
        // The type-5 store is unbound with a plain confirmation and needs no phone input.
        assertEquals("是否解绑闪送商家版吗", text(dialog(R.id.confirm_ok).getWindow().getDecorView(), R.id.confirm_message));
        assertTrue(until(() -> store(5).get("bind_status").getAsInt() == 2 && row("闪送商家版").findViewById(R.id.noBindContainer).isShown()));

        // SF unbinds through the bind call with an empty shop id; unbound, a tap opens its own page
        tap("顺丰同城急送", R.id.unbindBtn);
        dialog(R.id.confirm_ok);
        assertTrue(until(() -> row("顺丰同城急送").findViewById(R.id.noBindContainer).isShown()));
        // After unbinding, the type-12 record loses its name field.
        assertFalse(store(12).has("name"));
        tap("顺丰同城急送", R.id.noBindContainer);
        assertEquals(Backend.server.url() + "h5/bind?type=12&uid=1", started().getStringExtra("url"));

        // a platform that cannot be unbound stays bound, with the stand-in's reason
        tap("美团跑腿", R.id.unbindBtn);
        dialog(R.id.confirm_ok);
        assertTrue(until(() -> "该平台不支持解绑".equals(ShadowToast.getTextOfLatestToast())));
        // A refused unbind leaves bind_status at 1 and shows the server's reason as a toast.
        assertEquals(1, store(9).get("bind_status").getAsInt());
    }

    @Test
    public void rechargeOpensTheRechargePage() throws Exception {
        tap("闪送商家版", R.id.st_account_recharge);
        dialog(R.id.recharge_ok, R.id.recharge_money, "0");
        assertTrue(until(() -> "请输入正确的充值金额".equals(ShadowToast.getTextOfLatestToast())));
        tap("闪送商家版", R.id.st_account_recharge);
        dialog(R.id.recharge_ok, R.id.recharge_money, "50元");
        assertTrue(until(() -> (activityStarted = started()) != null));
        assertEquals(X5WebActivity.class.getName(), activityStarted.getComponent().getClassName());
        assertEquals(Backend.server.url() + "h5/recharge/5?uid=1&money=50", activityStarted.getStringExtra("url"));

        // The type-8 recharge opens the page outside the app with ACTION_VIEW and a waiting toast,
        // instead of X5WebActivity.
        tap("UU跑腿", R.id.st_account_recharge);
        assertTrue(until(() -> (activityStarted = started()) != null));
        assertEquals(Intent.ACTION_VIEW, activityStarted.getAction());
        assertEquals(Backend.server.url() + "h5/recharge/8?uid=1", activityStarted.getDataString());
        assertEquals("正在打开浏览器，请稍等...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refundDialsTheServicePhone() {
        tap("闪送商家版", R.id.st_account_refund);
        // The refund sheet is a popup window rather than a dialog, so it is read from the
        // application's latest popup.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("账户余额退款请联系闪送客服，3个工作日内原路退回", text(sheet, R.id.action_content));
        assertEquals("客服电话：4006125588", text(sheet, R.id.action_tel));
        sheet.findViewById(R.id.action_call).performClick();
        Intent intent = started();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:4006125588", intent.getDataString());
    }

    @Test
    public void helpOpensAndTheListReloads() throws Exception {
        // The help button opens the price description with type 168.
        activity.findViewById(R.id.rightBtn).performClick();
        Intent intent = started();
        assertEquals(PriceDescriptionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(168, intent.getIntExtra("type", 0));

        // The stored balance is changed before each trigger, so only a real reload can show the
        // new figure. 88 is shown as 88.00.
        store(5).addProperty("money", 88);
        // Posting code 184 on the EventBus makes the list reload.
        EventBus.getDefault().post(184);
        assertTrue(until(() -> "账户余额：88.00".equals(text(row("闪送商家版"), R.id.balanceLabel))));
        store(5).addProperty("money", 99);
        // Resuming also reloads the list, as the 99.00 balance shows.
        controller.pause().resume();
        assertTrue(until(() -> "账户余额：99.00".equals(text(row("闪送商家版"), R.id.balanceLabel))));
    }
}
