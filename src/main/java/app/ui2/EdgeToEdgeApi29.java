package app.ui2;

import android.view.View;
import android.view.Window;

/**
 * Edge to edge from API 29: the platform draws no contrast scrim of its own behind the transparent
 * status bar, and keeps one behind the navigation bar, whose style follows the light or dark mode.
 */
public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {

    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window,
                      View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
    }
}
