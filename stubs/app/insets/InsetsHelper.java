package app.insets;

import android.view.View;
import b6.InsetsListener;
import b6.WindowInsetsCompat;

/**
 * Stand-in for the shrunk androidx core view helpers (outside code): makes listener the one that
 * gets the window insets reaching view (the insets it gives back go on to the view's children),
 * and asks for the insets again so it runs at once.
 */
public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static void setInsetsListener(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).insets);
        view.requestApplyInsets();
    }
}
