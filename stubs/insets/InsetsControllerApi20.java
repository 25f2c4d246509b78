package insets;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for the shrunk support library's insets controller of a window (outside code), the one
 * below API 30: setLightBars makes the status bar light (its icons dark) through the decor view's
 * flags. The keyboard controller it is built with is not used.
 */
public class InsetsControllerApi20 {
    protected final Window window;

    public InsetsControllerApi20(Window window, Object keyboardController) {
        this.window = window;
    }

    @SuppressWarnings("deprecation")
    public void setLightBars(boolean light) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
