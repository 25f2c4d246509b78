package insets;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Stand-in for the shrunk support library's insets controller of a window from API 30 (outside
 * code): setLightBars sets the status bar's light appearance on the platform's insets controller.
 */
public class InsetsControllerApi30 extends InsetsControllerApi20 {
    public InsetsControllerApi30(Window window, Object keyboardController) {
        super(window, keyboardController);
    }

    @Override
    public void setLightBars(boolean light) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller == null) {
            super.setLightBars(light);
            return;
        }
        int bar = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        controller.setSystemBarsAppearance(light ? bar : 0, bar);
    }
}
