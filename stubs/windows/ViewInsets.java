package windows;

import android.view.View;
import android.view.WindowInsets;
import b6.WindowInsetsCompat;

/**
 * Stand-in for the shrunk androidx core view helpers (outside code): the window insets that reach
 * the root of a view's window, or null while the view is not attached to one.
 */
public final class ViewInsets {
    private ViewInsets() {
    }

    public static WindowInsetsCompat rootInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new WindowInsetsCompat(insets);
    }
}
