package camera;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.Display;

/**
 * Stand-in for the shrunk camera library (outside code): what the camera knows of the device's
 * display: the display (c) and the size of a preview on it (e: the display's size, at most
 * 1920 by 1080, the long side first). b(context) is the one instance.
 */
public final class j0_2 {
    private static volatile j0_2 instance;

    private final DisplayManager displays;

    private j0_2(Context context) {
        this.displays = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
    }

    public static j0_2 b(Context context) {
        if (instance == null) {
            synchronized (j0_2.class) {
                if (instance == null) {
                    instance = new j0_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    /** The display: the default one (the flag asks for the one that is on, which the default is here). */
    public Display c(boolean skipOff) {
        return displays.getDisplay(Display.DEFAULT_DISPLAY);
    }

    /** The size of a preview on the display. */
    public Size e() {
        android.graphics.Point size = new android.graphics.Point();
        c(false).getRealSize(size);
        int longSide = Math.min(Math.max(size.x, size.y), 1920);
        int shortSide = Math.min(Math.min(size.x, size.y), 1080);
        return new Size(longSide, shortSide);
    }
}
