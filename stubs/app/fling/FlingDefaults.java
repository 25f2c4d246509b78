package app.fling;

/**
 * Stand-in for the UI toolkit's fling defaults (outside code): the decay settings a scroll gesture
 * uses when its caller gives none.
 */
public final class FlingDefaults {
    private FlingDefaults() {
    }

    public static final FlingConfig CONFIG = new FlingConfig();
}
