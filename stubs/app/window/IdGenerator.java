package app.window;

import android.view.Window;
import androidx.core.view.WindowCompat;

/**
 * Stand-in for the shrunk androidx core window helpers (outside code): whether the window's
 * content is kept clear of the system bars (fits) or drawn behind them, leaving the insets to the
 * content's own listeners; the core library's WindowCompat does it.
 */
public final class IdGenerator {
    private IdGenerator() {
    }

    public static void setFitsSystemWindows(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }
}
