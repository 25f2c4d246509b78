package app.theme;

/**
 * Spacing of the app's design, in dp: list and screen code multiply by the density where it
 * needs pixels.
 */
public final class Dimens {
    /** Space under each item of a selection list. */
    public static final float BOTTOM_PADDING = 8.0F;
    /** Space kept under scrolled content above the keyboard. */
    public static final float bottomPadding = 16.0F;
    /** Extra scroll that keeps a focused field clear of the keyboard's edge. */
    public static final float scrollMargin = 24.0F;

    /** Space between a badge and what it marks. */
    public static final float spacing = 8.0F;

    /** Small gap between a label and its neighbour (both names are used). */
    public static final float spacingSmall = 4.0F;
    public static final float smallSpacing = 4.0F;
    /** Gap between the rows of a list or form. */
    public static final float itemSpacing = 8.0F;
    /** Gap between a chip's neighbours, and its own top and bottom padding. */
    public static final float chipSpacing = 8.0F;
    public static final float chipVerticalPadding = 6.0F;
    /** Gap between buttons side by side. */
    public static final float buttonSpacing = 12.0F;
    /** Gap under a header, and a header's height. */
    public static final float headerSpacing = 8.0F;
    public static final float headerHeight = 56.0F;
    /** Padding inside a card or field, and at a screen's or a section's sides. */
    public static final float padding = 16.0F;
    public static final float contentPadding = 16.0F;
    public static final float contentHorizontalPadding = 16.0F;
    public static final float horizontalPadding = 16.0F;
    public static final float screenPadding = 16.0F;
    public static final float sectionHorizontalPadding = 16.0F;
    /** Gap between groups of rows, and between sections of a screen. */
    public static final float groupSpacing = 16.0F;
    public static final float sectionSpacing = 24.0F;
    /** Icon sizes. */
    public static final float iconSize = 24.0F;
    public static final float closeIconSize = 24.0F;
    /** Corner radius of cards. */
    public static final float cornerRadius = 12.0F;

    private Dimens() {
    }
}
