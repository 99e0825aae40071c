/*
 * Robolectric tests for the printer home screen, which shows one tab per shop. Each tab is a
 * PrinterChildFragment listing that shop's printers in pages, with pull-up loading. open builds
 * the activity from an intent made by Views.fromUserActivity, waits until both shop tabs have
 * views, and waits until their refresh layouts are idle. Tests then tap tabs, rows and buttons and
 * check the started intents, or change backend rows and check the reload.
 */
package com.brametix.chaojisong.ui.activity.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brametix.R;
import com.brametix.chaojisong.Backend;
import com.brametix.chaojisong.Views;
import com.brametix.chaojisong.model.bean.Printer;
import com.brametix.chaojisong.model.bean.PrinterUseBean;
import com.brametix.chaojisong.ui.activity.PriceDescriptionActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import unnamed.JsonUtils;
import unnamed.RefreshState;
import unnamed.SelectDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PrinterHomeActivityTest {
    private PrinterHomeActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @Test
    public void oneTabPerShopAndATapShowsItsPage() throws Exception {
        open();
        assertEquals("绑定打印机", ((TextView) activity.findViewById(R.id.head_title_name)).getText().toString());
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        // The tab is found by shop name, and the click goes to its nearest ancestor with a click
        // listener.
        View tab = Views.find(activity.findViewById(R.id.indicator), "测试商家分店");
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        Views.frames();
        assertEquals(1, pager.getCurrentItem());
        // The second tab belongs to shop 102.
        assertEquals(102, ((PrinterChildFragment) activity.fragments.get(pager.getCurrentItem())).bid);
    }

    @Test
    public void printersShowTwentyAPageAndLoadMoreAppendsTheNextPage() throws Exception {
        // Adds twenty printers, P1..P20, for shop 101 after the rows already seeded.
        for (int i = 1; i <= 20; i++) {
            Backend.server.table("printers").add(new JsonParser().parse("{\"uid\":1,\"bid\":\"101\",\"type\":\"1\",\"line_type\":0,"
                    + "\"print_type\":4,\"name\":\"P" + i + "\",\"demo1\":\"0\",\"demo2\":\"0\",\"demo3\":\"0\",\"printer_sn\":\"S" + i + "\",\"feie_sn\":\"S" + i + "\"}"));
        }
        open();
        PrinterChildFragment shop = shop(101);
        RecyclerView list = shop.getView().findViewById(R.id.recyclerview);
        // The first page holds 20 rows with the seeded printers first. Row 0 is online and shows
        // pageMerchant but not pageCook, while row 2 is abnormal.
        assertEquals(20, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("前台飞鹅", text(row, R.id.nameLabel));
        assertEquals("FE-921500100", text(row, R.id.idLabel));
        assertEquals("打印方式：自动确单打印，不补打", text(row, R.id.wayLabel));
        assertEquals("在线", text(row, R.id.statusLabel));
        assertEquals(View.VISIBLE, row.findViewById(R.id.pageMerchant).getVisibility());
        assertFalse(row.findViewById(R.id.pageCook).getVisibility() == View.VISIBLE);
        assertEquals("异常", text(list.findViewHolderForAdapterPosition(2).itemView, R.id.statusLabel));

        list.scrollToPosition(19);
        Views.frames();
        // Pulling the refresh layout up by 600 from the last row loads the next page. A total of
        // 23 means the seed had three printers for shop 101, so P20 lands last at index 22.
        Views.pull(shop.getView().findViewById(R.id.refreshLayout), -600);
        idle(shop);
        assertEquals(23, shop.printers.size());
        assertEquals("P20", shop.printers.get(22).getName());
        // The empty view is hidden here but shown for shop 102, which has no printers.
        assertEquals(View.GONE, shop.getView().findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.VISIBLE, shop(102).getView().findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void tappingAPrinterOpensItsEditorAndComingBackReloads() throws Exception {
        open();
        PrinterChildFragment shop = shop(101);
        RecyclerView list = shop.getView().findViewById(R.id.recyclerview);
        // Tapping row 1 starts the editor in update mode with the shop's bid and that printer.
        Views.tap(list, list.findViewHolderForAdapterPosition(1).itemView);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrinterAddAndEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(101, edit.getIntExtra("bid", 0));
        assertEquals("后厨易联云", ((Printer) edit.getSerializableExtra("printer")).getName());
        assertTrue(edit.getBooleanExtra("isUpdate", false));

        ((JsonObject) Backend.server.table("printers").get(1)).addProperty("name", "后厨二号");
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, new Intent());
        assertTrue(Backend.idleUntil(() -> shop.printers.get(1).getName().equals("后厨二号"), 5000));
        Views.frames();
        assertEquals("后厨二号", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.nameLabel));
    }

    @Test
    public void addingOffersThePrintersBoundElsewhereOrBindsANewOne() throws Exception {
        open();
        // Shop 102's add button first offers a SelectDialog. Confirming passes three printers as a
        // JSON list in "data", along with bid 102.
        shop(102).getView().findViewById(R.id.tv_add_btn).performClick();
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SelectDialog, 5000));
        SelectDialog dialog = (SelectDialog) ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        Views.find(root, "确认").performClick();
        Intent use = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrinterAddUseActivity.class.getName(), use.getComponent().getClassName());
        assertEquals(102, use.getIntExtra("bid", 0));
        List<PrinterUseBean> usable = JsonUtils.fromJsonList(use.getStringExtra("data"), PrinterUseBean.class);
        assertEquals(3, usable.size());
        assertEquals("FE-921500100", usable.get(0).printer_sn);

        // Shop 101's add button goes straight to the editor with no printer extra.
        shop(101).getView().findViewById(R.id.tv_add_btn).performClick();
        assertTrue(Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 5000));
        Intent bind = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrinterAddAndEditActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals(101, bind.getIntExtra("bid", 0));
        assertNull(bind.getSerializableExtra("printer"));
    }

    @Test
    public void helpOpensThePrinterHelpPage() throws Exception {
        open();
        activity.findViewById(R.id.rightBtn).performClick();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(PriceDescriptionActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(149, help.getIntExtra("type", 0));
    }

    private void open() throws Exception {
        activity = Robolectric.buildActivity(PrinterHomeActivity.class, Views.fromUserActivity(R.id.shopManagerMenu, 3)).setup().get();
        // Waits for both shop titles, then for both fragments' views, calling Views.frames on each
        // check.
        assertTrue(Backend.idleUntil(() -> activity.titles.size() == 2, 5000));
        assertTrue(Backend.idleUntil(() -> {
            Views.frames();
            return shop(101).getView() != null && shop(102).getView() != null;
        }, 5000));
        // Both shops' first loads must be idle before tests read their lists.
        idle(shop(101));
        idle(shop(102));
        Views.frames();
    }

    /**
     * Casts every fragment in activity.fragments to PrinterChildFragment; a bid with no tab fails
     * the test.
     */
    private PrinterChildFragment shop(int bid) {
        for (Fragment fragment : activity.fragments) {
            if (((PrinterChildFragment) fragment).bid == bid) {
                return (PrinterChildFragment) fragment;
            }
        }
        throw new AssertionError("no tab for shop " + bid);
    }

    /**
     * RefreshState.None means that shop's layout is running neither a refresh nor a load-more.
     */
    private static void idle(PrinterChildFragment shop) throws Exception {
        SmartRefreshLayout refresh = shop.getView().findViewById(R.id.refreshLayout);
        assertTrue(Backend.idleUntil(() -> refresh.getState() == RefreshState.None, 5000));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
