/*
 * Runs UserActivity against a backend started for a sign-in token: merchant, enterprise or
 * personal. It checks the labels the screen fills and which screen each button and grid cell
 * starts, with which extras. It also checks how the order-list choice follows the saved
 * init_app_config, and the avatar pick-upload-save path. open starts the backend for a token and
 * waits for the balance, businessStatus and banner. click and tap act on a view, and started()
 * reports the next started activity, keeping its intent in last. A test may call open again to
 * switch roles, which replaces server and ua.
 */
package com.brametix.chaojisong.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brametix.R;
import com.brametix.chaojisong.Backend;
import com.brametix.chaojisong.ui.activity.order.OrderNewListActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.stream.StreamSupport;

import backend.BackendServer;
import unnamed.SpUtils;

/** UserActivity from the start against the backend stand-in, as merchant, enterprise and personal user. */
@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {
    /**
     * The backend the current activity talks to. Tests read and edit its tables and store
     * directly.
     */
    private BackendServer server;
    private UserActivity ua;
    /**
     * The intent of the last activity that started() saw, kept for checks on its extras.
     */
    private Intent last;

    private UserActivity open(String token) throws Exception {
        server = Backend.start(token);
        ua = Robolectric.buildActivity(UserActivity.class).setup().get();
        // Waits up to 5 s without asserting: a balance other than "0.00", a business status and a
        // visible banner mark the profile as loaded.
        Backend.idleUntil(() -> !text(R.id.balanceLabel).equals("0.00") && ua.businessStatus != null
                && ua.findViewById(R.id.rl_banner_content).getVisibility() == View.VISIBLE, 5000);
        return ua;
    }

    private String text(int id) {
        return ((TextView) ua.findViewById(id)).getText().toString();
    }

    /** The screen the last action started (simple class name), or null; its intent is kept in last. */
    private String started() {
        // Idling lets posted click handlers start their activity. getNextStartedActivity consumes
        // the intent, so each call reports only starts after the previous one.
        shadowOf(Looper.getMainLooper()).idle();
        last = shadowOf(ua).getNextStartedActivity();
        if (last == null) {
            return null;
        }
        String name = last.getComponent().getClassName();
        // For example, "x.y.FooActivity" gives "FooActivity".
        return name.substring(name.lastIndexOf('.') + 1);
    }

    private String click(int id) {
        ua.findViewById(id).performClick();
        return started();
    }

    /** A finger tap on the grid's cell, as a user gives it. */
    private String tap(int grid, int position) {
        RecyclerView rv = ua.findViewById(grid);
        View cell = rv.getLayoutManager().findViewByPosition(position);
        // The cell's centre in the grid's coordinates, which dispatchTouchEvent on the grid
        // expects.
        float x = cell.getX() + cell.getWidth() / 2f, y = cell.getY() + cell.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        return started();
    }

    @Test
    public void merchantProfileFillsFromTheStandIn() throws Exception {
        server = Backend.start();
        // Seeds one finished order (status "4") for user 1. The expected count is derived from the
        // whole table, so any rows already seeded are counted too.
        server.table("orders").add(new JsonParser().parse("{\"uid\":1,\"order_status\":\"4\"}"));
        String done = String.valueOf(StreamSupport.stream(server.table("orders").spliterator(), false).map(JsonElement::getAsJsonObject)
                .filter(o -> o.get("uid").getAsInt() == 1 && o.has("order_status") && o.get("order_status").getAsString().equals("4")).count());
        ua = Robolectric.buildActivity(UserActivity.class).setup().get();
        // Asserted right after setup with no wait, so this label must be filled during setup.
        assertEquals("邀请码：M1A2B3", text(R.id.codeLabel));
        // The finished-order count, the banner and the saved shop name all come back
        // asynchronously, so all three are awaited together.
        assertTrue(Backend.idleUntil(() -> text(R.id.finishOrderLabel).equals(done)
                && ua.findViewById(R.id.rl_banner_content).getVisibility() == View.VISIBLE
                && "测试商家总店".equals(SpUtils.get("shopName", "")), 5000));
        // The phone number is shown masked.
        assertEquals("138****0001", text(R.id.nameLabel));
        assertEquals("商家", text(R.id.identityLabel));
        assertEquals("黄金会员", text(R.id.levelLabel));
        assertEquals("将于2099-06-30到期", text(R.id.levelDateLabel));
        assertEquals("1280.50", text(R.id.moneyLabel));
        assertEquals("255.63", text(R.id.balanceLabel));
        assertEquals(View.VISIBLE, ua.findViewById(R.id.merchantConfigLayout).getVisibility());
        assertEquals(2, ((ViewFlipper) ua.findViewById(R.id.viewFlipper)).getChildCount());
    }

    /**
     * Cell i must open screens[i]; the first mismatch fails with that screen's name.
     */
    private void tapsOpen(int grid, String... screens) {
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i], tap(grid, i));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text sizes: the menus sit below the fold as on a device
    public void roleMenusAndGridsOpenTheirScreens() throws Exception {
        open("token-merchant-1");
        // Value 2 selects OrderNewListActivity as the first grid entry, as the order-list test's
        // lists array also shows.
        SpUtils.put("init_app_config", "{\"is_order_list_new\":2}");
        tapsOpen(R.id.recyclerView, "OrderNewListActivity", "OrderSearchListActivity", "ServiceCenterActivity", "FaqHomeActivity",
                "FeedBackActivity", "VipInfoActivity", "PriceDescriptionActivity", "SoundSettingActivity", "SettingActivity");
        tapsOpen(R.id.shopManagerMenu, "ShopListActivity", "BindTakeoutPlatformActivity", "AccountBindActiivty", "PrinterHomeActivity");
        // last now holds the intent of the last shop-manager cell, which carries bid 101.
        assertEquals(101, last.getIntExtra("bid", 0));
        tapsOpen(R.id.expressMenu, "DistributionModeActivity", "StatusAsyncSettingActivity", "ShowSettingActivity", "UsedAddressActivity");
        // All three statistics cells open the same screen, telling it apart by type: 2, 1, then 0.
        for (int i = 0; i < 3; i++) {
            assertEquals("StatisticsActivity", tap(R.id.tjMenu, i));
            assertEquals(2 - i, last.getIntExtra("type", -1));
        }
        assertEquals("ExpressListActivity", tap(R.id.orderMenu, 0));

        // The enterprise role hides the express menu and has a shorter grid, with a financial
        // report entry.
        open("token-enterprise-3");
        assertEquals("企业", text(R.id.identityLabel));
        assertEquals(View.GONE, ua.findViewById(R.id.expressContainer).getVisibility());
        tapsOpen(R.id.recyclerView, "OrderNewTwoListActivity", "OrderSearchListActivity", "ServiceCenterActivity", "FaqHomeActivity",
                "FinancialReportActivity", "VipInfoActivity", "SoundSettingActivity", "SettingActivity");
        // The next recorded start-for-result carries request code 40002.
        assertEquals(40002, shadowOf(ua).getNextStartedActivityForResult().requestCode);

        open("token-personal-2");
        assertEquals("个人", text(R.id.identityLabel));
        tapsOpen(R.id.recyclerView, "UpdateShopInfoActivity", "OrderNewTwoListActivity", "OrderSearchListActivity", "ServiceCenterActivity",
                "FaqHomeActivity", "FeedBackActivity", "VipInfoActivity", "PriceDescriptionActivity", "SoundSettingActivity", "SettingActivity");
        // For a personal user the first express cell starts nothing, while the third still opens
        // its screen.
        assertNull(tap(R.id.expressMenu, 0));
        assertEquals("ShowSettingActivity", tap(R.id.expressMenu, 2));
    }

    @Test
    public void orderListFollowsTheConfigAndAsksForTheCompletedTab() throws Exception {
        open("token-merchant-1");
        // The server's stored config is edited and saved to SpUtils before each click. The button
        // reads the saved value each time: 0, 1 and 2 map to lists[0], lists[1] and lists[2].
        JsonObject config = server.store.getAsJsonObject("config").getAsJsonObject("init_app_config");
        String[] lists = {"OrderListActivity", "OrderNewTwoListActivity", "OrderNewListActivity"};
        for (int value = 0; value < 3; value++) {
            config.addProperty("is_order_list_new", value);
            SpUtils.put("init_app_config", config.toString());
            assertEquals(lists[value], click(R.id.finishOrderBtn));
            // Index "4" asks for the completed tab, and the nav-right-button flag is set to 1.
            assertEquals("4", last.getStringExtra("index"));
            assertEquals(1, last.getIntExtra("is_show_nav_right_btn", 0));
        }
        // The finish-order button starts its screen for a result with request code 40001.
        assertEquals(40001, shadowOf(ua).getNextStartedActivityForResult().requestCode);
        Activity list = Robolectric.buildActivity(OrderNewListActivity.class, last).setup().get();
        assertEquals(7, ((ViewPager) list.findViewById(R.id.vp_top_view_pager)).getCurrentItem()); // 完成
        // The grid's first cell opens the same list without an index extra.
        assertEquals("OrderNewListActivity", tap(R.id.recyclerView, 0));
        assertFalse(last.hasExtra("index"));
        assertEquals("UsedAddressActivity", tap(R.id.expressMenu, 3));
        assertNull(last.getExtras());
        // Replays the list screen's answer: "openOrderList" starts the list again, and "back"
        // finishes the profile screen.
        ua.onActivityResult(40001, Activity.RESULT_OK, new Intent().putExtra("back_type", "openOrderList"));
        assertEquals("OrderNewListActivity", started());
        ua.onActivityResult(40001, Activity.RESULT_OK, new Intent().putExtra("back_type", "back"));
        assertTrue(ua.isFinishing());

        open("token-enterprise-3");
        assertEquals("OrderNewTwoListActivity", tap(R.id.recyclerView, 0));
        assertEquals(1, last.getIntExtra("is_business_type", 0));
        // The default of 1 makes this check prove the extra is present and set to 0.
        assertEquals(0, last.getIntExtra("is_show_nav_right_btn", 1));
    }

    @Test
    public void pickedAvatarIsUploadedSavedAndShown() throws Exception {
        // Granted up front so tapping the avatar goes straight to the picker without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        open("token-merchant-1");
        ImageView avatar = ua.findViewById(R.id.avatarImageView);
        // Kept so a changed avatar can later be told apart from the placeholder.
        Drawable.ConstantState placeholder = ua.getDrawable(R.drawable.default_avatar).getConstantState();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the picker ignores taps in its first 600 ms
        avatar.performClick();
        // peek leaves the picker's start intent queued rather than consuming it.
        assertTrue(Backend.idleUntil(() -> shadowOf(ua).peekNextStartedActivity() != null, 5000));
        // A real 30x20 PNG file stands in for the photo the user picks.
        File photo = new File(ua.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.create();
        media.setRealPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>(Collections.singletonList(media));
        // Calls the picker's result listener directly, with the one file, as the picker does after
        // a selection.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        assertTrue(Backend.idleUntil(() -> ShadowToast.showedToast("保存成功"), 5000));
        String url = server.find("users", "id", "1").get("avatar").getAsString();
        // The avatar URL's path after the server address is the key under which the store keeps
        // the upload as Base64. The decoded bytes must equal the file's bytes.
        String stored = server.store.getAsJsonObject("files").get(url.substring(server.url().length())).getAsString();
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Base64.getDecoder().decode(stored));
        assertTrue(Backend.idleUntil(() -> avatar.getDrawable().getConstantState() != placeholder, 5000));

        // Marking the user's upload token "expired" makes the second upload fail with the
        // invalid-token toast.
        server.find("users", "id", "1").addProperty("upload_token", "expired");
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        assertTrue(Backend.idleUntil(() -> ShadowToast.showedToast("图片异常：上传凭证无效"), 5000));
    }

    @Test
    public void buttonsOpenTheirScreens() throws Exception {
        open("token-merchant-1");
        assertEquals("InvitationActivity", click(R.id.bannerImageView));
        assertEquals("RechargeActivity", click(R.id.rechargeBtn));
        assertEquals("MyWalletActivity", click(R.id.balanceBtn));
        assertEquals("TransactionActivity", click(R.id.moneyBtn));
        assertEquals("VipInfoActivity", click(R.id.vipBtn));
        // The back button finishes the screen rather than starting another.
        click(R.id.backBtn);
        assertTrue(ua.isFinishing());

        open("token-enterprise-3");
        // An expired enterprise membership shows how many days ago it lapsed.
        assertTrue(text(R.id.levelDateLabel).matches("会员已过期\\d+天"));
        assertEquals("VipInfoActivity", click(R.id.continueBtn));

        open("token-personal-2");
        assertEquals("购买会员", text(R.id.levelLabel));
        // The personal user's phone label is hidden, and the look button leads to the membership
        // screen.
        assertEquals(View.GONE, ua.findViewById(R.id.phoneLabel).getVisibility());
        assertEquals("VipInfoActivity", click(R.id.lookBtn));
    }
}
