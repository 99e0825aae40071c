/*
 * Tests the static ImageEngineManager. Non-URL sources go to the installed engine, while http URLs
 * are downloaded without it and the result is delivered on the main thread. An empty source is
 * ignored, and any other source with no engine installed throws. The installed engine is static
 * state, so tearDown removes it and stops the local HTTP server after each test.
 */
package com.coorchice.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.brametix.chaojisong.Backend;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageEngineManagerTest {
    /**
     * Each list records the calls this test sees: sources passed to the engine, drawables
     * delivered, and the thread of each delivery.
     */
    private final List<String> installedLoads = new ArrayList<>();
    private final List<Drawable> loaded = new ArrayList<>();
    private final List<Thread> callbackThreads = new ArrayList<>();
    private HttpServer server;

    @After
    public void tearDown() {
        // The engine is static, so one test's engine would otherwise remain for the next test.
        ImageEngineManager.setEngine(null);
        if (server != null) {
            server.stop(0);
        }
    }

    private final ImageEngineManager.DrawableCallback callback = drawable -> {
        loaded.add(drawable);
        callbackThreads.add(Thread.currentThread());
    };

    @Test
    public void nonUrlsGoToTheInstalledEngineUrlsAreDownloadedOffTheMainThread() throws Exception {
        ColorDrawable red = new ColorDrawable(0xFFFF0000);
        ImageEngineManager.setEngine((source, cb) -> {
            installedLoads.add(source);
            cb.onDrawableLoaded(red);
        });
        // The drawable is read right after the call with no idling, which relies on the installed
        // engine's answer being delivered before loadDrawable returns.
        ImageEngineManager.loadDrawable("res://avatar", callback);
        assertEquals(List.of("res://avatar"), installedLoads);
        assertSame(red, loaded.remove(0));

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system choose a free loopback port, which is read back for the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/a.png", ex -> {
            // The length matches the PNG bytes written next.
            ex.sendResponseHeaders(200, png.size());
            ex.getResponseBody().write(png.toByteArray());
            ex.close();
        });
        server.start();
        ImageEngineManager.loadDrawable("http://127.0.0.1:" + server.getAddress().getPort() + "/a.png", callback);
        // Waits up to 5000 ms for the download to deliver a drawable.
        assertTrue(Backend.idleUntil(() -> !loaded.isEmpty(), 5000));
        assertTrue(loaded.get(0) instanceof BitmapDrawable);
        assertNotNull(((BitmapDrawable) loaded.get(0)).getBitmap());
        assertSame(Looper.getMainLooper().getThread(), callbackThreads.get(0));
        // The engine list is unchanged, so the URL never went to the installed engine.
        assertEquals(List.of("res://avatar"), installedLoads);
    }

    @Test
    public void emptySourceIsIgnoredAndNoEngineFails() {
        ImageEngineManager.setEngine(null);
        // An empty source returns without needing an engine and without calling back. "a.png" is
        // not a URL, so with no engine it throws IllegalStateException.
        ImageEngineManager.loadDrawable("", callback);
        assertThrows(IllegalStateException.class, () -> ImageEngineManager.loadDrawable("a.png", callback));
        assertTrue(loaded.isEmpty());
    }
}
