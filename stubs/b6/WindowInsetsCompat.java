package b6;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Stand-in for the shrunk androidx core library (outside code): the insets of a window; a.g(types)
 * (also impl.getInsets(types)) gives the insets of the types (1 status bars, 2 navigation bars, 4
 * caption bar, 8 keyboard, 16 system gestures, 32 mandatory gestures, 64 tappable elements, 128
 * display cutout), which the platform's insets give.
 */
public final class WindowInsetsCompat {
    public final Impl a;
    public final Impl impl;
    /** The platform insets behind it, as a listener hands them on. */
    public final WindowInsets insets;

    public WindowInsetsCompat(WindowInsets insets) {
        this.a = new Impl(insets);
        this.impl = a;
        this.insets = insets;
    }

    /** The top system window inset, in pixels. */
    public int d() {
        return a.insets.getInsets(WindowInsets.Type.systemBars()).top;
    }

    /** Equal when the platform insets behind both are equal. */
    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsCompat && a.insets.equals(((WindowInsetsCompat) other).a.insets);
    }

    @Override
    public int hashCode() {
        return a.insets.hashCode();
    }

    /** The platform insets behind it. */
    public static final class Impl {
        private final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** The insets of the types. */
        public s5.InsetsValue g(int types) {
            Insets value = insets.getInsets(types);
            return new s5.InsetsValue(value.left, value.top, value.right, value.bottom);
        }

        /** The insets of the types in the mask, in pixels on each side. */
        public Insets getInsets(int types) {
            return insets.getInsets(types);
        }

        /** Whether the insets were consumed, so nothing is left for further views. */
        public boolean o() {
            return insets.isConsumed();
        }
    }
}
