/*
 * Callback that takes a view and its WindowInsetsCompat and returns the insets to use, which may
 * be null.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowInsetsCompat;

public interface OnApplyWindowInsetsListener {

    @Nullable
    WindowInsetsCompat onApplyWindowInsets(@NonNull View view,
                                           @NonNull WindowInsetsCompat insets);
}
