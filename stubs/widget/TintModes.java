package widget;

import android.graphics.PorterDuff;

/**
 * Stand-in for the support library's tint mode parsing (outside code): turns a tintMode attribute
 * value into the PorterDuff mode it names.
 */
public final class TintModes {
    private TintModes() {
    }

    /** The mode for the attribute's int value, or defaultMode for a value that names none. */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }
}
