package unnamed;

import com.coorchice.library.ImageEngineManager;

/**
 * Loads the drawable a source names and hands it to the callback.
 */
public interface ImageEngine {
    void load(String source, ImageEngineManager.DrawableCallback callback);
}
