package unnamed;

import android.view.View;

public interface OnApplyWindowInsetsListener {

    /**
     * Callers must use the returned insets rather than the ones passed in.
     */
    @CheckedReturn
    WindowInsetsCompat onApplyWindowInsets(@NonNull View view,
                                           @NonNull WindowInsetsCompat insets);
}
