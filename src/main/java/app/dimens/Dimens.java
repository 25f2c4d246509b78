package app.dimens;

/**
 * The spacing the common list rows hand to the compose spacers, in dp. No file gives the numbers:
 * they are plain steps of the 4 dp grid, standing in until the real ones are known.
 */
public final class Dimens {
    public static final float itemSpacing = 8.0F;
    public static final float groupSpacing = 16.0F;

    private Dimens() {
    }
}
