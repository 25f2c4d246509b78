package insets;

import android.view.Window;

/**
 * Stand-in for the shrunk support library's insets controller of a window from API 35 (outside
 * code): the bars' appearance is set as from API 30.
 */
public class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
