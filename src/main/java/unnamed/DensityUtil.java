/*
 * Static helpers that read stored login values through SpUtils and the package info, build an MD5
 * request signature, keep a shared double-tap timer and round dp to pixels. sign builds its input
 * from the params plus SIGN_KEY and hashes it with md5.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * App info of the signed-in user and device (uid, token, channel, version), request signing and
 * dp conversion.
 */
public class DensityUtil {
    public static final String SIGN_KEY = "YOUR_SIGN_KEY";

    public static String getToken() {
        return (String) SpUtils.get("user_apitoken", "");
    }

    /** The signed-in user's id, from the stored login. */
    public static String getUid() {
        String login = (String) SpUtils.get("user_user_login_data", "");
        if (TextUtils.isEmpty(login)) {
            return "";
        }
        // The stored login is parsed as a JSON object, and getAsString turns a numeric id into
        // text. A missing or JSON-null id gives an empty string.
        JsonElement id = JsonUtils.fromJson(login, JsonObject.class).get("id");
        return id == null || id.isJsonNull() ? "" : id.getAsString();
    }

    public static String getChannel(Context context) {
        return "official";
    }

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Falls back to "1.0" when the package has no version name or cannot be found.
            return name == null ? "1.0" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "1.0";
        }
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // BigInteger drops leading zero bytes, so %032x pads the result back to a full 32 hex
            // digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** md5 of the parameters sorted by key, as "k=v&...&key=KEY". */
    public static String sign(Map<String, Object> params) {
        StringBuilder source = new StringBuilder();
        // The TreeMap copy sorts by key, so {b=2, a=1} becomes "a=1&b=2&key=…" before hashing.
        // Values go in through their string form, and a null value appears as "null".
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            source.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        return md5(source.append("key=").append(SIGN_KEY).toString());
    }

    /**
     * Shared by all callers, so a tap on one button followed within 500 ms by a tap on another
     * also counts as fast.
     */
    private static long lastClickTime;

    /** True when called again within 500 ms of the last call (a repeated tap). */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    public static int dp2px(int dp) {
        // Adds 0.5 to round: with density 1.5, 7 dp is 10.5 and becomes 11 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
