package unnamed;

/**
 * The time left from now to a deadline ("yyyy-MM-dd HH:mm:ss"); "" once past.
 */
public class CountdownUtil {

    public static String getCountdown(String now, String deadline, int type) {
        long seconds = (DateUtil.parseToMillis(deadline) - DateUtil.parseToMillis(now)) / 1000;
        if (seconds <= 0) return "";
        return seconds / 60 + "分" + seconds % 60 + "秒";
    }
}
