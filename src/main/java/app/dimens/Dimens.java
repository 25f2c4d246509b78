package app.dimens;

/**
 * Spacing of the common list rows, in dp as the compose spacers take it: the gap between rows and
 * the larger gap between groups of rows.
 */
public final class Dimens {
    public static final float itemSpacing = 8.0F;
    public static final float groupSpacing = 16.0F;

    private Dimens() {
    }
}
