package unnamed;

/**
 * Tells network URLs (http or https) from other image sources.
 */
public class UrlUtils {
    public static boolean isUrl(String source) {
        String s = source == null ? "" : source.trim().toLowerCase();
        return s.startsWith("http://") || s.startsWith("https://");
    }
}
