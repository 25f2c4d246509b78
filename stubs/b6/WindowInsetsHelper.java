package b6;

import android.view.View;
import android.view.WindowInsets;

/** Stand-in for the shrunk androidx core library (outside code): reads a view's window insets. */
public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    /** The insets of the view's window, or null while the view is not attached. */
    public static WindowInsetsCompat getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new WindowInsetsCompat(insets);
    }
}
