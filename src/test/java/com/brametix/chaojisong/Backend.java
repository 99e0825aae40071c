package com.brametix.chaojisong;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brametix.chaojisong.model.Rx;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import unnamed.SpUtils;

/**
 * The tests' and the start's way in: a fresh backend stand-in, the stand-in user signed in as a
 * previous sign-in would leave it, and the app pointed at the stand-in.
 */
public final class Backend {
    public static BackendServer server;

    private Backend() {
    }

    public static BackendServer start() throws Exception {
        return start("token-merchant-1");
    }

    public static BackendServer start(String token) throws Exception {
        if (server != null) {
            server.stop();
        }
        server = new BackendServer();
        JsonObject login = server.find("users", "token", token).deepCopy();
        login.remove("token");
        SpUtils.put("user_apitoken", token);
        SpUtils.put("user_user_login_data", login.toString());
        Rx.apiService = null;
        Rx.BaseUrl = server.url();
        return server;
    }

    /**
     * Runs the main looper until the condition holds (the requests answer on other threads); at
     * least ten seconds, so a loaded machine does not fail a wait.
     */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + Math.max(timeoutMs, 10000);
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }
}
