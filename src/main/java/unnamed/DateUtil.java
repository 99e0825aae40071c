/*
 * Converts between Date, Calendar and strings through static helpers, each of which builds a new
 * Calendar or SimpleDateFormat on every call. The "current" getters read the clock through
 * getChinaCalendar, so each getChinaCalendar call takes a new reading of now. The offset helpers
 * either move a Calendar with add or add the offset to a single field number. The three relative
 * formatters expect text in "yyyy-MM-dd HH:mm:ss" form. They compare the part before the first
 * space with yesterday, today and tomorrow, which they format from one Calendar stepped -1, +1, +1
 * from now. Parsing failures are printed and turned into 0 or null rather than thrown.
 */
package unnamed;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * The time of day in the input is kept; only the day field moves to the month's last day, for
     * example 29 for February in a leap year.
     */
    public static Date getLastDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH); // 这个月的最大天数
        calendar.set(Calendar.DAY_OF_MONTH, lastDay);
        return calendar.getTime();
    }

    /**
     * 将时间字符串转化成毫秒数
     */
    public static long parseToMillis(String date) {
        // The pattern is fixed and uses the default time zone. On a ParseException the stack trace
        // is printed and 0 is returned, so a failed parse looks the same as the epoch.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long forwardTime = 0;
        try {
            forwardTime = sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return forwardTime;
    }

    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        return sf.format(date);
    }

    /**
     * Locale.CHINA only affects locale-dependent calendar rules such as the first day of the week.
     * The time zone is still the device default.
     */
    private static Calendar getChinaCalendar() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(new Date());
        return calendar;
    }

    public static int getDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getCurrentDayOfMonth() {
        return getChinaCalendar().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Calendar.add carries across month and year ends, so an offset of -1 on the first of a month
     * yields the previous month's last day in "MM-dd" form.
     */
    public static String getMonthDayOffset(int offset) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, offset);
        return format.format(calendar.getTime());
    }

    public static String getCurrentDayString() {
        // Pads single-digit days with a leading zero, so day 5 becomes "05" and day 12 stays "12".
        if (getChinaCalendar().get(Calendar.DAY_OF_MONTH) < 10) {
            return "0" + getChinaCalendar().get(Calendar.DAY_OF_MONTH);
        }
        return getChinaCalendar().get(Calendar.DAY_OF_MONTH) + "";
    }

    public static String getDayOffsetString(int offset) {
        // The offset is added to the day number itself rather than through Calendar.add. Day 3
        // with offset 4 gives "07".
        int day = getChinaCalendar().get(Calendar.DAY_OF_MONTH) + offset;
        if (day < 10) {
            return "0" + day;
        }
        return day + "";
    }

    /**
     * Also keeps the input's time of day, unlike a date truncated to midnight.
     */
    public static Date getFirstDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int firstDay = calendar.getActualMinimum(Calendar.DAY_OF_MONTH); // 这个月的第一天
        calendar.set(Calendar.DAY_OF_MONTH, firstDay);
        return calendar.getTime();
    }

    public static Date getFirstDayOfNextMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Day 1 is set before the month is added. Calendar.add then carries December into January
        // of the next year, while the time of day stays unchanged.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTime();
    }

    public static int getCurrentHour() {
        return getChinaCalendar().get(Calendar.HOUR_OF_DAY);
    }

    public static int getCurrentMinute() {
        return getChinaCalendar().get(Calendar.MINUTE);
    }

    public static String getCurrentHourString() {
        // HOUR_OF_DAY runs from 0 to 23, so hour 9 gives "09" and hour 0 gives "00".
        if (getChinaCalendar().get(Calendar.HOUR_OF_DAY) >= 10) {
            return getChinaCalendar().get(Calendar.HOUR_OF_DAY) + "";
        }
        return "0" + getChinaCalendar().get(Calendar.HOUR_OF_DAY);
    }

    public static String getCurrentMinuteString() {
        if (getChinaCalendar().get(Calendar.MINUTE) < 10) {
            return "0" + getChinaCalendar().get(Calendar.MINUTE);
        }
        return getChinaCalendar().get(Calendar.MINUTE) + "";
    }

    public static int getCurrentMonth() {
        // Calendar.MONTH is zero-based, so January reads 0 and is returned as 1.
        return getChinaCalendar().get(Calendar.MONTH) + 1;
    }

    public static String getCurrentMonthString() {
        if (getChinaCalendar().get(Calendar.MONTH) + 1 < 10) {
            return "0" + (getChinaCalendar().get(Calendar.MONTH) + 1);
        }
        return (getChinaCalendar().get(Calendar.MONTH) + 1) + "";
    }

    public static int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static String getMonthStringOffset(int offset) {
        // Adds the offset to the one-based month number without wrapping the year. Month 3 with
        // offset 2 gives "05".
        int month = getChinaCalendar().get(Calendar.MONTH) + 1 + offset;
        if (month < 10) {
            return "0" + month;
        }
        return month + "";
    }

    /**
     * Same stepping as getMonthDayOffset, but formatted with year and slashes.
     */
    public static String getSlashDateOffset(int offset) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, offset);
        return format.format(calendar.getTime());
    }

    /**
     * DAY_OF_WEEK runs from 1 (Sunday) to 7. A sum above 7 wraps into the next week, and
     * anything still outside 1 to 7 returns "". Example: 6 plus 2 switches on 1.
     */
    public static String getWeekdayName(int offset) {
        int weekday = getChinaCalendar().get(Calendar.DAY_OF_WEEK) + offset;
        switch (weekday <= 7 ? weekday : weekday - 7) {
            case 1:
                return "周日";
            case 2:
                return "周一";
            case 3:
                return "周二";
            case 4:
                return "周三";
            case 5:
                return "周四";
            case 6:
                return "周五";
            case 7:
                return "周六";
        }
        return "";
    }

    /**
     * Same as getSlashDateOffset without the year.
     */
    public static String getShortDateOffset(int offset) {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, offset);
        return format.format(calendar.getTime());
    }

    public static int getCurrentYear() {
        return getChinaCalendar().get(Calendar.YEAR);
    }

    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    public static String formatRelativeDateTime(String original) {
        // Null, empty and one-character inputs return "". Any other input must contain a space, or
        // the substring call throws StringIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(original) && original.length() != 1) {
            String day = original.substring(0, original.indexOf(" "));
            String time = null;
            String result = null;
            Date now = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(now);
            calendar.add(Calendar.DATE, -1);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String yesterday = sdf.format(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
            String today = sdf.format(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
            String tomarrow = sdf.format(calendar.getTime());
            time = original.substring(original.indexOf(" "), original.lastIndexOf(":"));
            // A date matching today, tomorrow or yesterday becomes 今天, 明天 or 昨天. Any other date is
            // re-parsed and shown as "MM-dd". The time is always appended as " HH:mm" from a
            // second parse of the full text.
            if (today.equals(day)) {
                result = "今天";
            } else if (tomarrow.equals(day)) {
                result = "明天";
            } else if (yesterday.equals(day)) {
                result = "昨天";
            } else {
                result = formatDate(parseDate(original, "yyyy-MM-dd HH:mm:ss"), "MM-dd");
            }
            return result + " " + formatDate(parseDate(original, "yyyy-MM-dd HH:mm:ss"), "HH:mm");
        }
        return "";
    }

    public static String formatRelativeDate(String original) {
        if (!TextUtils.isEmpty(original) && original.length() != 1) {
            String day = original.substring(0, original.indexOf(" "));
            String time = null;
            String result = null;
            Date now = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(now);
            calendar.add(Calendar.DATE, -1);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String yesterday = sdf.format(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
            String today = sdf.format(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
            String tomarrow = sdf.format(calendar.getTime());
            // Takes the text from the space up to the last colon. For "… 08:30:15" this is "
            // 08:30", which keeps the leading space and drops the seconds.
            time = original.substring(original.indexOf(" "), original.lastIndexOf(":"));
            if (today.equals(day)) {
                result = "今天";
            } else if (tomarrow.equals(day)) {
                result = "明天";
            } else if (yesterday.equals(day)) {
                result = "昨天";
            } else {
                // For other dates, keeps the digits after the last dash and adds 日, so a day part
                // ending "-07" gives "07日".
                result = String.format("%s日", day.substring(day.lastIndexOf("-") + 1, day.length()));
            }
            return result + time;
        }
        return "";
    }

    public static String formatShortRelativeDateTime(String original) {
        if (!TextUtils.isEmpty(original) && original.length() != 1) {
            String day = original.substring(0, original.indexOf(" "));
            String time = null;
            String result = "";
            Date now = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(now);
            calendar.add(Calendar.DATE, -1);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String yesterday = sdf.format(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
            String today = sdf.format(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
            String tomarrow = sdf.format(calendar.getTime());
            time = original.substring(original.indexOf(" "), original.lastIndexOf(":"));
            // Today leaves result as "", so the returned string starts with a space followed by
            // HH:mm. Every other day, near or not, gets an "MM-dd" prefix.
            if (today.equals(day)) {
                // 今天不显示日期
            } else if (tomarrow.equals(day)) {
                result = formatDate(parseDate(original, "yyyy-MM-dd HH:mm:ss"), "MM-dd");
            } else if (yesterday.equals(day)) {
                result = formatDate(parseDate(original, "yyyy-MM-dd HH:mm:ss"), "MM-dd");
            } else {
                result = formatDate(parseDate(original, "yyyy-MM-dd HH:mm:ss"), "MM-dd");
            }
            return result + " " + formatDate(parseDate(original, "yyyy-MM-dd HH:mm:ss"), "HH:mm");
        }
        return "";
    }

    /**
     * Any exception, including one from a bad pattern or unparsable text, is printed and turned
     * into a null return. Callers must check for null before passing the result to formatDate.
     */
    public static Date parseDate(String time, String pattern) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            return format.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
