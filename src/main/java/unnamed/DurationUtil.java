package unnamed;

/**
 * Durations between "yyyy-MM-dd HH:mm:ss" times as text.
 */
public class DurationUtil {

    /** From end (now when null) to expected: the time left, or "超时" and the time past. */
    public static String getDuration(String end, String expected) {
        if (android.text.TextUtils.isEmpty(expected)) return "";
        long endMillis = end == null ? System.currentTimeMillis() : DateUtil.parseToMillis(end);
        long diff = DateUtil.parseToMillis(expected) - endMillis;
        return diff < 0 ? "超时" + format(-diff) : format(diff);
    }

    /** The time from start to now. */
    public static String getOverdueDuration(String start, String now) {
        long diff = DateUtil.parseToMillis(now) - DateUtil.parseToMillis(start);
        return diff < 0 ? "" : format(diff);
    }

    static String format(long millis) {
        long minutes = millis / 60000;
        return minutes >= 60 ? minutes / 60 + "小时" + minutes % 60 + "分钟" : minutes + "分钟";
    }
}
