package bars;

import android.os.Build;
import android.view.View;
import android.view.Window;

import app.ui2.DarkModeDetector;
import app.ui2.EdgeToEdgeApi28;
import app.ui2.EdgeToEdgeApi29;
import app.ui2.EdgeToEdgeApi30;
import app.ui2.EdgeToEdgeImpl;
import app.ui2.SystemBarConstants;
import app.ui2.SystemBarStyle;

/**
 * Lays a window out edge to edge as BaseActivity lays out its own: a null style is the default one
 * (a transparent status bar, the default scrims behind the navigation bar), and the bars' icons
 * follow the night theme of the window's resources.
 */
public final class SystemBarsStyler {
    private SystemBarsStyler() {
    }

    public static void style(Window window, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle) {
        SystemBarStyle status = statusBarStyle != null ? statusBarStyle : new SystemBarStyle(0, 0);
        SystemBarStyle navigation = navigationBarStyle != null ? navigationBarStyle
                : new SystemBarStyle(SystemBarConstants.lightScrim, SystemBarConstants.darkScrim);
        View decorView = window.getDecorView();
        boolean dark = DarkModeDetector.INSTANCE.invoke(decorView.getResources());
        EdgeToEdgeImpl impl;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            impl = new EdgeToEdgeApi30();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            impl = new EdgeToEdgeApi29();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            impl = new EdgeToEdgeApi28();
        } else {
            impl = new EdgeToEdgeImpl();
        }
        impl.setUp(status, navigation, window, decorView, dark, dark);
        impl.adjustWindow(window);
    }
}
