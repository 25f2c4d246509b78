package app.decode;

/**
 * The spacing the booking sheet's address and image sections hand to the compose padding, spacer
 * and size calls, in dp. No file gives the numbers: they are plain steps of the 4 dp grid,
 * standing in until the real ones are known.
 */
public final class Dimens {
    public static final float padding = 16.0F;
    public static final float spacing = 8.0F;
    public static final float smallSpacing = 4.0F;
    public static final float iconSize = 24.0F;

    private Dimens() {
    }
}
