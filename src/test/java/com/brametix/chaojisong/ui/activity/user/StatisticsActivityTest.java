/*
 * Robolectric tests of the statistics screen in its three modes: type 0 lists couriers with their
 * order source, type 1 lists shops, and type 2 lists order sources. Each test opens the screen
 * through the profile hub's statistics grid and sets the start and end days with the two date
 * pickers. It then waits for the refresh layout to return to idle and reads the text of the
 * RecyclerView rows by view id. The Backend server tables are shared data; some tests append shops
 * or orders to them before opening or refreshing the screen.
 */
package com.brametix.chaojisong.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametix.R;
import com.brametix.chaojisong.Backend;
import com.brametix.chaojisong.Views;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;

import unnamed.RefreshState;

/**
 * The tall screen lets the list lay out every row the tests read, since
 * findViewHolderForAdapterPosition gives null for a row that is not laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class StatisticsActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts the Backend before it opens a screen or adds
        // a table row.
        Backend.start();
    }

    @Test
    public void byCourierShowsEachCourierAndSourceWithTheRangesFigures() throws Exception {
        // Type 0 is the per-courier mode, titled for delivery statistics.
        StatisticsActivity activity = open(0);
        assertEquals("配送统计", text(activity.findViewById(R.id.head_title_name)));
        pick(activity, R.id.dateBtn, 1);
        pick(activity, R.id.tv_end_data, 2);
        // 张三's 美团 orders: fees 6.00 + 5.00, tips 2.00, paid 8.00 + 5.00; 李四's 饿了么 order
        assertRow(activity, 0, R.id.nameLabel, "张三", R.id.platformNameLabel, "美团", R.id.order_title, "发单数量",
                R.id.dayNumLabel, "2", R.id.expressFeeLabel, "11.00", R.id.feeLabel, "2.00", R.id.priceLabel, "6.50", R.id.totalLabel, "13.00");
        // In both rows priceLabel is totalLabel divided by dayNumLabel: 13.00 / 2 = 6.50 and 8.50
        // / 1 = 8.50.
        assertRow(activity, 1, R.id.nameLabel, "李四", R.id.platformNameLabel, "饿了么",
                R.id.dayNumLabel, "1", R.id.expressFeeLabel, "7.50", R.id.feeLabel, "1.00", R.id.priceLabel, "8.50", R.id.totalLabel, "8.50");
        // The adapter holds four rows, but only the first two are checked here.
        assertEquals(4, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void byStoreShowsInvalidValidTurnoverAndIncomeOfEachShop() throws Exception {
        // Type 1 is the per-shop mode; start and end are the same day here.
        StatisticsActivity activity = open(1);
        pick(activity, R.id.dateBtn, 1);
        pick(activity, R.id.tv_end_data, 1);
        // shop 101 on Dec 1: one cancelled order, three valid ones of 56.00 + 32.00 + 25.00
        assertRow(activity, 0, R.id.nameLabel, "测试商家总店", R.id.invalidLabel, "1", R.id.validOrderLabel, "3",
                R.id.yyeLabel, "113.00", R.id.moneyLabel, "96.70");
        // The second shop's income (38.00) is shown apart from its turnover (45.00), as in the
        // first row (96.70 of 113.00).
        assertRow(activity, 1, R.id.invalidLabel, "0", R.id.validOrderLabel, "1", R.id.yyeLabel, "45.00", R.id.moneyLabel, "38.00");
    }

    @Test
    public void bySourceShowsTheRangeAndTheMonthOnlyForOneDay() throws Exception {
        // Type 2 is the per-source mode, first for the single day 2.
        StatisticsActivity activity = open(2);
        pick(activity, R.id.dateBtn, 2);
        pick(activity, R.id.tv_end_data, 2);
        // When start equals end, the title reads as a one-day figure and the row also carries
        // month totals.
        assertRow(activity, 0, R.id.nameLabel, "美团", R.id.tv_order_title, "当日订单", R.id.dayNumLabel, "0",
                R.id.dayMoneyLabel, "0.00", R.id.monthNumLabel, "2", R.id.monthMoneyLabel, "88.00");
        // The third row shows an empty name, yet it still carries that day's count and amount.
        assertRow(activity, 2, R.id.nameLabel, "", R.id.dayNumLabel, "1", R.id.dayMoneyLabel, "30.00");
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.ll_month_content).getVisibility());

        // Moving the start back one day makes the range two days long, which changes the title and
        // hides the month block.
        pick(activity, R.id.dateBtn, 1);
        // the from_type 4 order of Dec 1 is left out
        assertEquals(3, list(activity).getAdapter().getItemCount());
        assertRow(activity, 0, R.id.tv_order_title, "订单数量", R.id.dayNumLabel, "2", R.id.dayMoneyLabel, "88.00");
        assertNotEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.ll_month_content).getVisibility());
    }

    @Test
    public void datesDefaultToYesterdayAndPullingReloads() throws Exception {
        // Yesterday is built without zero padding, the same form the date buttons show. Calendar
        // months are zero-based, hence the + 1.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = day.get(Calendar.YEAR) + "-" + (day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.DAY_OF_MONTH);
        // A new shop 109 of user 1, which the test expects as the last row of the per-shop list.
        Backend.server.table("shops").add(new JsonParser().parse("{\"bid\":109,\"uid\":1,\"shop_name\":\"新店\"}"));
        addOrder(yesterday, "10.00");
        StatisticsActivity activity = open(1);
        assertEquals(yesterday, text(activity.findViewById(R.id.dateBtn)));
        assertEquals(yesterday, text(activity.findViewById(R.id.tv_end_data)));
        // The new shop's row is the last one in the adapter.
        int row = list(activity).getAdapter().getItemCount() - 1;
        assertRow(activity, row, R.id.nameLabel, "新店", R.id.validOrderLabel, "1", R.id.yyeLabel, "10.00");

        // This second order exists only on the server until the pull makes the screen reload.
        addOrder(yesterday, "20.50");
        // A pull of 600 px on the refresh layout starts a reload; settle waits until the layout is
        // idle again.
        Views.pull(activity.findViewById(R.id.refreshLayout), 600);
        settle(activity);
        // Two orders now: 10.00 + 20.50 = 30.50.
        assertRow(activity, row, R.id.validOrderLabel, "2", R.id.yyeLabel, "30.50");
    }

    @Test
    public void aReusedRowShowsNoEarlierSourceForAnUnlistedOne() throws Exception {
        // Binds row 2's data into the holder already showing row 0, as a recycled view would be. A
        // source label left over from row 0 must not stay visible.
        StatisticsActivity express = open(0);
        pick(express, R.id.dateBtn, 1);
        pick(express, R.id.tv_end_data, 2);
        RecyclerView.ViewHolder holder = list(express).findViewHolderForAdapterPosition(0);
        list(express).getAdapter().bindViewHolder(holder, 2);
        assertEquals("李四", text(holder.itemView.findViewById(R.id.nameLabel)));
        assertNotEquals(View.VISIBLE, holder.itemView.findViewById(R.id.platformNameLabel).getVisibility());

        // The same reuse check in per-source mode: the empty name of row 2 must replace the name
        // row 0 showed.
        StatisticsActivity business = open(2);
        pick(business, R.id.dateBtn, 2);
        pick(business, R.id.tv_end_data, 2);
        holder = list(business).findViewHolderForAdapterPosition(0);
        list(business).getAdapter().bindViewHolder(holder, 2);
        assertEquals("", text(holder.itemView.findViewById(R.id.nameLabel)));
    }

    /**
     * Maps type to grid position as 2 - type, so type 0 opens position 2 and type 2 opens position
     * 0.
     */
    private static StatisticsActivity open(int type) throws Exception {
        // the statistics grid of the profile hub lists the types 2, 1, 0
        Intent intent = Views.fromUserActivity(R.id.tjMenu, 2 - type);
        // setup() takes the activity through create, start, resume and visible before settle waits
        // for the first load.
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class, intent).setup().get();
        settle(activity);
        return activity;
    }

    /** Picks 2026-12-day with the date button's picker. */
    private static void pick(StatisticsActivity activity, int button, int day) throws Exception {
        // Clicking the date button is expected to show a DatePickerDialog, which becomes the
        // latest dialog.
        activity.findViewById(button).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's month is zero-based, so 11 appears as 12 on the button.
        dialog.updateDate(2026, 11, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's date listener run and update the button text
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2026-12-" + day, text(activity.findViewById(button)));
        // A new date starts a reload, and settle waits for it.
        settle(activity);
    }

    private static void settle(StatisticsActivity activity) throws Exception {
        // Fails the test if the refresh layout is not back in the None state within 5000 ms.
        assertTrue(Backend.idleUntil(() -> activity.refreshLayout.getState() == RefreshState.None, 5000));
        Views.frames();
    }

    private static void addOrder(String day, String total) {
        // The day is parsed with y-M-d, so an unpadded day is accepted. LocalDate's toString then
        // writes it zero-padded into create_time, followed by a fixed 09:00:00 time.
        Backend.server.table("orders").add(new JsonParser().parse("{\"uid\":1,\"bid\":109,\"order_status\":\"4\",\"from_type\":1,"
                + "\"create_time\":\"" + LocalDate.parse(day, DateTimeFormatter.ofPattern("y-M-d")) + " 09:00:00\",\"shop_price\":{\"total\":\"" + total + "\",\"income\":\"1.00\"}}"));
    }

    private static RecyclerView list(StatisticsActivity activity) {
        return activity.findViewById(R.id.recyclerview);
    }

    private static View row(StatisticsActivity activity, int position) {
        // Throws NullPointerException if the row at that position is not laid out.
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Checks pairs of (view id, text shown) in one row. */
    private static void assertRow(StatisticsActivity activity, int position, Object... idsAndTexts) {
        // Arguments come in (Integer id, expected text) pairs; an odd count makes the last id
        // index past the end of the array.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            assertEquals(idsAndTexts[i + 1], text(row(activity, position).findViewById((Integer) idsAndTexts[i])));
        }
    }

    private static String text(View view) {
        // Any view that is not a TextView fails with ClassCastException.
        return ((TextView) view).getText().toString();
    }
}
