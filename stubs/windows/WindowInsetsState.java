package windows;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Stand-in for the shrunk androidx core library (outside code): the insets of a window, read
 * through impl.getInsets(types) for the types' bit mask (1 status bars, 2 navigation bars, 4
 * caption bar, 8 keyboard, 16 system gestures, 32 mandatory gestures, 64 tappable elements, 128
 * display cutout), which the platform insets behind it give.
 */
public final class WindowInsetsState {
    public final Impl impl;
    /** The platform insets behind the state, as a listener hands them on. */
    public final WindowInsets insets;

    public WindowInsetsState(WindowInsets insets) {
        this.impl = new Impl(insets);
        this.insets = insets;
    }

    /** The platform insets behind the state. */
    public static final class Impl {
        private final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** The insets of the types in the mask, in pixels on each side. */
        public Insets getInsets(int types) {
            return insets.getInsets(types);
        }
    }
}
