package app.decode;

/**
 * Spacing of the address and image sections of the booking sheet, in dp as the compose layout
 * calls take it: padding at a field's sides, the gap on both sides of the address text, the small
 * gap under a label, and the icon size.
 */
public final class Dimens {
    public static final float padding = 16.0F;
    public static final float spacing = 8.0F;
    public static final float smallSpacing = 4.0F;
    public static final float iconSize = 24.0F;

    private Dimens() {
    }
}
