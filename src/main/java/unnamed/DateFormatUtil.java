package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats times as text.
 */
public class DateFormatUtil {

    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** A "yyyy-MM-dd HH:mm:ss" time in another pattern; the text as given when it does not parse. */
    public static String formatDateTime(String time, String pattern) {
        Date date = DateUtil.parseDate(time, "yyyy-MM-dd HH:mm:ss");
        return date == null ? time : new SimpleDateFormat(pattern).format(date);
    }
}
