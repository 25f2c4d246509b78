package compat;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Stand-in for the shrunk support library's window helper (outside code): whether the status and
 * navigation bars of a window are light, that is whether their icons are drawn dark.
 */
public final class WindowHelper {
    private WindowHelper() {
    }

    @SuppressWarnings("deprecation")
    public static void setSystemBarsAppearanceLight(Window window, boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                int bars = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
                controller.setSystemBarsAppearance(light ? bars : 0, bars);
            }
            return;
        }
        View decorView = window.getDecorView();
        int bars = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        int flags = decorView.getSystemUiVisibility() & ~bars;
        decorView.setSystemUiVisibility(light ? flags | bars : flags);
    }
}
