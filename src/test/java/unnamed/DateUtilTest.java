/*
 * Checks DateUtil's string formatting and parsing against the device clock. Dates on today,
 * tomorrow or yesterday get a relative label, other dates fall back to month-day or day-of-month
 * with the time, and weekday names for offsets wrap into the next week. Month-bound helpers keep
 * the time of day, and unparsable text gives 0 millis. Inputs built with day() track the current
 * date, so the expectations hold on whatever day the tests run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1. That field runs from Sunday as 1 to Saturday as 7,
     * so index 0 is the Sunday name.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static String day(int offset) {
        // Calendar.add rolls over month and year ends, so offsets of -1 and 1 stay valid on the
        // first or last day of a month.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    @Test
    public void relativeDateTimeNamesNearbyDays() {
        assertEquals("今天 14:30", DateUtil.formatRelativeDateTime(day(0) + " 14:30:05"));
        assertEquals("明天 08:05", DateUtil.formatRelativeDateTime(day(1) + " 08:05:00"));
        assertEquals("昨天 23:59", DateUtil.formatRelativeDateTime(day(-1) + " 23:59:59"));
        // A date from 2020 is not a nearby day, so the label drops the year and the seconds.
        assertEquals("03-04 10:00", DateUtil.formatRelativeDateTime("2020-03-04 10:00:00"));
        assertEquals("", DateUtil.formatRelativeDateTime(""));
        // formatRelativeDate keeps only the day of month and the time, without the month.
        assertEquals("04日 10:00", DateUtil.formatRelativeDate("2020-03-04 10:00:00"));
    }

    @Test
    public void weekdayNamesWrapIntoTheNextWeek() {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        for (int offset = 0; offset <= 7; offset++) {
            // Offset 7 lands on today's index again. With today a Saturday (index 6), offset 1
            // gives (6 + 1) % 7 = 0, the Sunday name.
            assertEquals("offset " + offset, WEEK[(today + offset) % 7], DateUtil.getWeekdayName(offset));
        }
    }

    @Test
    public void monthBoundsKeepTheTimeOfDay() {
        Date d = DateUtil.parseDate("2024-02-10 09:30:00", "yyyy-MM-dd HH:mm:ss");
        // 2024 is a leap year, so February's last day is the 29th.
        assertEquals("2024-02-29 09:30", DateUtil.formatDate(DateUtil.getLastDayOfMonth(d), "yyyy-MM-dd HH:mm"));
        assertEquals("2024-03-01 09:30", DateUtil.formatDate(DateUtil.getFirstDayOfNextMonth(d), "yyyy-MM-dd HH:mm"));
        assertEquals(d.getTime(), DateUtil.parseToMillis("2024-02-10 09:30:00"));
        // An unparsable string gives 0 instead of throwing.
        assertEquals(0, DateUtil.parseToMillis("bad"));
    }
}
