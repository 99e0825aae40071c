/*
 * Routes drawable loads to one of two image engines held by a lazily created singleton. URLs go to
 * the built-in engine, and other sources go to the engine installed by setEngine or
 * initDefaultEngine, one of which must run before loadDrawable.
 */
package com.coorchice.library;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import unnamed.DefaultImageEngine;
import unnamed.ImageEngine;
import unnamed.UrlUtils;

public class ImageEngineManager {
    private ImageEngine engine;
    private final DefaultImageEngine defaultEngine = new DefaultImageEngine();

    /**
     * Fills in the built-in engine only when none is set, so an engine installed earlier through
     * setEngine is kept.
     */
    static void initDefaultEngine() {
        if (InstanceHolder.instance.engine == null) {
            InstanceHolder.instance.engine = InstanceHolder.instance.defaultEngine;
        }
    }

    public static void setEngine(ImageEngine engine){
        synchronized (InstanceHolder.instance) {
            InstanceHolder.instance.engine = engine;
        }
    }
    public static void loadDrawable(final String source, DrawableCallback callback){
        if (TextUtils.isEmpty(source)){
            // A null or empty source returns without ever invoking the callback.
            return;
        }
        // This check comes before the URL branch, so even URL loads throw while no engine is
        // installed.
        if (InstanceHolder.instance.engine == null){
            throw new IllegalStateException("You must first install one engine!");
        }
        // URLs always go through the built-in engine; everything else through the installed one
        if (UrlUtils.isUrl(source)){
            InstanceHolder.instance.defaultEngine.load(source,callback);
        } else {
            InstanceHolder.instance.engine.load(source,callback);
        }
    }
    private ImageEngineManager() {
    }

    /**
     * The holder class defers creating the singleton until instance is first read.
     */
    private static final class InstanceHolder {
        private static final ImageEngineManager instance = new ImageEngineManager();
    }

    public interface DrawableCallback{
        void onDrawableLoaded(Drawable drawable);
    }
}
