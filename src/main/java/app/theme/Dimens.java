package app.theme;

/**
 * Spacing of the app's design, in dp: list and screen code multiply by the density where it
 * needs pixels.
 */
public final class Dimens {
    /** Space under each item of a selection list. */
    public static final float BOTTOM_PADDING = 8.0F;

    /** Vertical padding of a selectable row (SelectableRow). */
    public static final float spacing = 8.0F;

    private Dimens() {
    }
}
