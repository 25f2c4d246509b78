package windows;

import android.view.View;

/**
 * Stand-in for the shrunk androidx core view helpers (outside code): sets the listener that gets a
 * view's window insets, and asks for them again so it runs at once.
 */
public final class ViewListeners {
    private ViewListeners() {
    }

    public static void setInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
        view.requestApplyInsets();
    }
}
