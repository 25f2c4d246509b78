package app.ui2;

import android.graphics.Color;

/**
 * The default scrims of the navigation bar: translucent white in light mode, translucent
 * near-black in dark mode, so its buttons stay readable over content drawn beneath it.
 */
public final class SystemBarConstants {
    public static final int lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private SystemBarConstants() {
    }
}
