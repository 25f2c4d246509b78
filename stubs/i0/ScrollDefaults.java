package i0;

import app.core6.Composer;
import app.fling.FlingHandler;

/**
 * Stand-in for the UI toolkit's scrolling defaults (outside code): the fling behaviour a scrolling
 * list uses when its caller gives none. Every composition gets the same default behaviour.
 */
public final class ScrollDefaults {
    private static final FlingHandler DEFAULT_FLING = new FlingHandler() {
    };

    private ScrollDefaults() {
    }

    public static FlingHandler flingBehavior(Composer composer) {
        return DEFAULT_FLING;
    }
}
